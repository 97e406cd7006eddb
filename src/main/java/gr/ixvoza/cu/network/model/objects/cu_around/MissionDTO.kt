package gr.ixvoza.cu.network.model.objects.cu_around

import java.io.Serializable

// The "O"/"o" before "ccurrence" in two property names are Greek omicrons (U+039F, U+03BF)
data class MissionDTO(val id: Int, val code: String, val arxNetId: Int, val numberOfΟccurrences: Int, val οccurrenceProbability: Float, val missionText: String, val image: String?): Serializable
