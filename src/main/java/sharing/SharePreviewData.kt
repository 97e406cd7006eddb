package sharing

/** The title and image of the invite link's social preview. */
data class SharePreviewData(val title: String, val imageUrl: String)
