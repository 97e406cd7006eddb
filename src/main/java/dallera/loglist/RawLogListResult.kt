package dallera.loglist

/**
 * Result of retrieving the raw log list.
 */
sealed class RawLogListResult {

    /**
     * The log list and its signature were retrieved successfully.
     *
     * @param logList The byte array of the retrieved log list.
     * @param signature The byte array of the signature of the log list.
     */
    class Success(
        val logList: ByteArray,
        val signature: ByteArray
    ) : RawLogListResult() {

        /**
         * Arrays compare by identity, so both payloads are compared by content; two results with
         * equal bytes are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            if (!logList.contentEquals(other.logList)) return false
            if (!signature.contentEquals(other.signature)) return false

            return true
        }

        /**
         * Hashes array contents so equal results hash alike, matching equals.
         */
        override fun hashCode(): Int {
            var result = logList.contentHashCode()
            result = 31 * result + signature.contentHashCode()
            return result
        }

        /**
         * Prints the byte values rather than array identities.
         */
        override fun toString(): String =
            "Success(logList=${logList.contentToString()}, signature=${signature.contentToString()})"
    }

    /**
     * The log list could not be retrieved.
     */
    open class Failure : RawLogListResult()
}
