/*
 * A serializable pairing of a game id with a partner and a mission.
 */
package gr.ixvoza.cu.network.model.objects.cu_around

import java.io.Serializable

data class EligibilityDto (val gameId: Int, val partner: PartnersDto, val mission: MissionDTO): Serializable {

    /**
     * Shows only the game id and the partner's id and name, and leaves out the mission.
     */
    override fun toString(): String {
        return "EligibilityDto(gameId=$gameId, partnerId=${partner.id}, partnerName='${partner.name}')"
    }
}
