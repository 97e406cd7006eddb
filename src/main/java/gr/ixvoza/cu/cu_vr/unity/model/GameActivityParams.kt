/*
 * Bundles optional eligibility data and an optional latitude/longitude pair into one Serializable
 * value, with the nested Location type Serializable as well.
 */
package gr.ixvoza.cu.cu_vr.unity.model

import gr.ixvoza.cu.network.model.objects.cu_around.EligibilityDto

import java.io.Serializable

data class GameActivityParams(
    val eligibilityDto: EligibilityDto?,
    val location: Location?,
) : Serializable {

    data class Location(val lat: Double, val lon: Double) : Serializable
}
