package app.base

import gr.ixvoza.cu.network.model.objects.rewards.bundles.response.ErrorClaimBundleDto

/** A DXL order refused by the server; response holds the error body's code and message. */
class DxlErrorException(val response: ErrorClaimBundleDto?, cause: Throwable? = null) : Exception(response?.message, cause)
