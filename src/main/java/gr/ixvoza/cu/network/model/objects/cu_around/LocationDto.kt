/*
 * A serializable place with an id, a street address, an optional city and latitude and longitude
 * coordinates.
 */
package gr.ixvoza.cu.network.model.objects.cu_around

import java.io.Serializable

data class LocationDto(val id: String, val address: String, val city: String?, val latitude: Double, val longitude: Double): Serializable
