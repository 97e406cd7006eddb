/*
 * Groups one offering's id and name with its specification, validity terms, typed prices and
 * characteristic value uses; every field is nullable, so callers must null-check each level.
 */
package gr.ixvoza.cu.network.model.objects.dxl.bundles

data class ProductOfferingDto(
    val id: String?,
    val name: String?,
    val productSpecification: ProductSpecificationDto?,
    val productOfferingTerm: List<ProductOfferingTermDto>?,
    val productOfferingPrice: List<ProductOfferingPriceDto>?,
    val prodSpecCharValueUse: List<ProdSpecCharValueUseDto>?
)
