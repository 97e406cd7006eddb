/*
 * Immutable key/value string pair; data class equality compares both fields.
 */
package gr.ixvoza.cu.network.model.objects.resources

data class ResourceDto(val key: String, val value: String)
