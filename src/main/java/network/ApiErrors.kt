package network

import java.io.IOException

/** A CU API error status without a message in the body. */
class ApiErrorInfo(@JvmField val code: Int, message: String?) : IOException(message) {

    fun isUnauthorized(): Boolean = code == 401
}

/** 503 from the CU API: the service is down. */
class NetworkException(@JvmField val code: Int, message: String?) : IOException(message)
