package app.errors

import gr.ixvoza.cu.cu_vr.R

/** Maps a refused bundle order (DXL error code and message) to a title and a subtitle text; null where unknown. */
object BundleErrorMessages {
    @JvmStatic
    fun resolve(code: String?, message: String?): Pair<Int?, Int?> = when (code) {
        "2001" -> Pair(R.string.bundles_activation_error_title, R.string.bundles_error_balance_subtitle)
        else -> Pair(null, null)
    }
}
