/*
 * Request body carrying an optional version string, which may be null.
 */
package gr.ixvoza.cu.network.model.messages.system

data class StatusRequest(
        val version: String?
)
