/*
 * Product linked to a bucket, read by Gson from the "@type" and publicIdentifier keys.
 */
package gr.ixvoza.cu.network.model.objects.dxl.userUsage

import com.google.gson.annotations.SerializedName

data class ProductDto(
    @SerializedName("@type")
    val type: String,
    val publicIdentifier: String
)
