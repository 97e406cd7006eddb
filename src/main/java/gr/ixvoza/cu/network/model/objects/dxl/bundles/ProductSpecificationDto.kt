/*
 * Wraps the nullable characteristic list that ProductOfferingDto reaches through
 * productSpecification.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProductSpecificationDto(
    val productSpecificationCharacteristic: List<ProductSpecificationCharacteristicDto>?
)
