/*
 * Names a term and attaches its validity period, reusing ValidForDto from the balance models.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

import gr.ixvoza.cu.network.model.objects.dxl.userUsage.balance.ValidForDto

data class ProductOfferingTermDto(
    val name: String?,
    val validFor: ValidForDto?
)
