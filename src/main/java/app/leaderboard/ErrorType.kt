package app.leaderboard

/**
 * The leaderboard's error states: no connection, or any other failure.
 */
enum class ErrorType {
    NO_INTERNET,
    GENERIC
}
