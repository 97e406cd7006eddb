/*
 * Carries one location as Latitude and Longitude doubles for an eligibility request.
 */
package gr.ixvoza.cu.network.model.messages.cu_around

data class EligibilityRequest(val Latitude: Double, val Longitude: Double)
