/*
 * Holds a bundle category's type, name, subcategories and root flag.
 */
package gr.ixvoza.cu.network.model.messages.dxl

import gr.ixvoza.cu.network.model.objects.dxl.bundles.SubCategoryDto

data class BundlesResponse(
	val type: String?,
	val name: String?,
	val subCategory: List<SubCategoryDto>?,
	val root: Boolean?)
