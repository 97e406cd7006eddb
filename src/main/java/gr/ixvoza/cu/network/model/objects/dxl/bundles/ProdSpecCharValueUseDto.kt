/*
 * Pairs a characteristic name with its candidate values, each of which can carry a default flag.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProdSpecCharValueUseDto(
    val name: String?,
    val productSpecCharacteristicValue: List<ProductSpecCharacteristicValueDto>?
)
