package errors

import gr.ixvoza.cu.network.model.messages.errors.ErrorResponseDxl
import java.io.IOException

// HTTP failures of the DXL and public clients. They are IOExceptions so that OkHttp hands them to
// the caller of the call (Retrofit's suspend functions and Rx singles) instead of failing the call.

/** 503: the service is down. */
class ConnectionException(@JvmField val code: Int, message: String?) : IOException(message)

/** 403: the line is not a CU customer. */
class NotCuUserException(@JvmField val code: Int, message: String?) : IOException(message)

/** Any other unexpected status. */
class ValidationException(@JvmField val code: Int, message: String?) : IOException(message)

/** A refused product order, with the DXL error body when it could be read. */
class DxlException(
    @JvmField val statusCode: Int,
    message: String?,
    @JvmField val errorResponse: ErrorResponseDxl?
) : IOException(message)

/** A login or one-time-code error, with the DXL error body (its code) when it could be read. */
class ServerException(
    @JvmField val code: Int,
    message: String?,
    @JvmField val errorResponse: ErrorResponseDxl?
) : IOException(message)
