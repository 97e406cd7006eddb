/*
 * Serializable data holder for a code entry; every field except missionCode has a default, so
 * missionCode must always be passed.
 */
package gr.ixvoza.cu.network.model.objects.history

import java.io.Serializable
import java.util.Date

data class CodeDto(
    val code: String = "code",
    val image: String = "image",
    val title: String = "title",
    val isBigGift: Boolean = false,
    val expirationDate: Date? = null,
    val description: String? = null,
    val status: String = "status",
    val isActive: Boolean = false,
    val partnerCode: String? = "partner",
    var partnerName: String? = null,
    val missionCode: String
) : Serializable
