package gr.ixvoza.cu.network.model.objects.map_gift

import bb.b_2

/**
 * Every field defaults to null, so MapGift() builds an instance with nothing set.
 */
data class MapGift(
    @b_2("id")
    val id: Int? = null,

    @b_2("name")
    val name: String? = null,

    @b_2("type")
    val type: Int? = null,

    @b_2("value")
    val value: Int? = null
)
