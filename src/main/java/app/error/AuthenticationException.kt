package app.error

/** A login answer that carries an OAuth error instead of tokens; the message is the error. */
class AuthenticationException(val error: String) : Exception(error)
