package app.otp;

/**
 * Error catalogue of the code check. OtpErrorHandler holds the mapping itself (DXL code 1029 is an
 * invalid PIN, other numeric codes follow the generic message, status 400 the generic 400 text).
 */
public final class OtpErrorCatalog {
}
