/*
 * Has the same fields as ProductSpecCharacteristicValueDto but is nested under
 * ProductSpecificationCharacteristicDto.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProductSpecificationCharacteristicValueDto(
    val value: String?,
    val default: Boolean?
)
