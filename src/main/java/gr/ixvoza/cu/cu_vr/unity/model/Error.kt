package gr.ixvoza.cu.cu_vr.unity.model

import bb.b_2

/**
 * Both fields may be null, so check them before reading code or showing message.
 */
data class Error(
    @b_2("code")
    val code: Int? = null,
    @b_2("message")
    val message: String? = null
)
