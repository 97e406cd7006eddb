/*
 * Holds two build flags, one for release and one for debug.
 */
package gr.ixvoza.cu.network.model

data class DalleRaConfig(
    val isRelease: Boolean,
    val isDebug: Boolean
)
