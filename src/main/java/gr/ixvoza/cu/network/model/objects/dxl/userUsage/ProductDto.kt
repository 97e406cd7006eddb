package gr.ixvoza.cu.network.model.objects.dxl.userUsage

import json.JsonFieldName

data class ProductDto(
    @JsonFieldName("@type")
    val type: String,
    val publicIdentifier: String
)
