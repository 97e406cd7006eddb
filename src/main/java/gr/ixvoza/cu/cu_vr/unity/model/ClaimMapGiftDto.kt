package gr.ixvoza.cu.cu_vr.unity.model

import bb.b_2

/**
 * Every field is nullable with a null default, so callers must null-check each one.
 */
data class ClaimMapGiftDto(
    @b_2("success")
    val success: Boolean? = null,
    @b_2("error")
    val error: Error? = null,
    @b_2("id")
    val id: Int? = null,
    @b_2("type")
    val type: Int? = null,
    @b_2("value")
    val value: Int? = null
)
