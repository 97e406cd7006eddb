package app.network

import java.io.IOException

/** A CU API answer with success false or an error text; errorMessage is the server's text. */
class ApiException(@JvmField val code: Int, @JvmField val errorMessage: String?) : IOException(errorMessage)
