/*
 * Names a specification characteristic and lists its candidate values, in the same shape as
 * ProdSpecCharValueUseDto.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProductSpecificationCharacteristicDto(
    val name: String?,
    val productSpecificationCharacteristicValue: List<ProductSpecificationCharacteristicValueDto>?
)
