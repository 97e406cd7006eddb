package util

import app.entity.RewardEntity
import gr.ixvoza.cu.network.model.objects.dxl.bundles.ProductOfferingDto

/**
 * Turns the DXL product offerings into the shop's reward rows. The texts come from the offering's
 * characteristics by name; null offerings are dropped and a null list stays null.
 */
object ListUtils {
    fun normalize(offerings: List<ProductOfferingDto?>?): List<RewardEntity>? =
        offerings?.filterNotNull()?.mapIndexed { index, offering ->
            val price = offering.productOfferingPrice?.firstOrNull()?.price?.value ?: 0.0
            RewardEntity(
                offering.id,
                characteristic(offering, "icon"),
                offering.name,
                characteristic(offering, "subtitle"),
                characteristic(offering, "description"),
                characteristic(offering, "value")?.toIntOrNull(),
                price,
                price > 0,
                characteristic(offering, "learnMore"),
                index,
                characteristic(offering, "order"),
                "add",
                offering.productOfferingTerm?.firstOrNull()?.validFor?.endDateTime
            )
        }

    private fun characteristic(offering: ProductOfferingDto, name: String): String? =
        offering.prodSpecCharValueUse?.firstOrNull { it.name == name }?.productSpecCharacteristicValue?.firstOrNull()?.value
            ?: offering.productSpecification?.productSpecificationCharacteristic?.firstOrNull { it.name == name }
                ?.productSpecificationCharacteristicValue?.firstOrNull()?.value
}
