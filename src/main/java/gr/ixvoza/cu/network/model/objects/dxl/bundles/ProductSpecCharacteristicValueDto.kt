/*
 * Holds one candidate value string and a nullable flag marking it as the default.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProductSpecCharacteristicValueDto(
    val value: String?,
    val default: Boolean?
)
