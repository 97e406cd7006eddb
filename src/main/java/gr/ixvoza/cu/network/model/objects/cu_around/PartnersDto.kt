/*
 * Carries one partner's details with its locations and a float radius, and is Serializable for
 * Java object serialization.
 */
package gr.ixvoza.cu.network.model.objects.cu_around

import java.io.Serializable

data class PartnersDto(
    val id: Int,
    val name: String,
    val code: String,
    val logo: String?,
    val infoText: String,
    val isActive: Boolean,
    val locations: List<LocationDto>,
    val radius: Float,
) : Serializable
