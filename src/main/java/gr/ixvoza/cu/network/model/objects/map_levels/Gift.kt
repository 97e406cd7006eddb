package gr.ixvoza.cu.network.model.objects.map_levels

import bb.b_2

/**
 * The property is named type while its annotation string reads "giftType".
 */
data class Gift(
    @b_2("quantity")
    val quantity: Int?,
    @b_2("status")
    val status: String?,
    @b_2("giftType")
    val type: String?
)
