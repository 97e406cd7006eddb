/*
 * Groups a nullable list of product offerings under a subcategory id and name.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class SubCategoryDto(
    val id: String?,
    val name: String?,
    val productOffering: List<ProductOfferingDto>?
)
