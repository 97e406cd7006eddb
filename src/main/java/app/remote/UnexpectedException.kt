package app.remote

import java.io.IOException

/** A DXL status that the call does not expect, such as a 401 left after the token refresh. */
class UnexpectedException(@JvmField val status: Int, message: String?) : IOException(message)
