package app.exception

/** A CU answer without the data the caller needs (no levels, no gift, an empty board). */
class EmptyResultException : Exception()
