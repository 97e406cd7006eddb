/*
 * Immutable versioned text with title, message and two button labels.
 */
package gr.ixvoza.cu.network.model.objects.resources

data class PrivacyDto(
    val version: Int,
    val title: String,
    val message: String,
    val buttonOkMsg: String,
    val buttonCancelMsg: String
)
