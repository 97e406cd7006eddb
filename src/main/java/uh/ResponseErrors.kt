package uh

import java.io.IOException

/** A CU API answer with success true but no data. */
class EmptyDataException(@JvmField val code: Int) : IOException("Empty data, status $code")

/** A CU API answer without the {success, data, message} envelope. */
class InvalidResponseException(@JvmField val code: Int) : IOException("Invalid response, status $code")
