package app.login.otp;


public final class MobileNumberValidator {
    // Accepts 10-digit numbers that start with "69".
    public boolean isValid(String number) {
        // Length is tested first, and a null number throws.
        return number.length() == 10 && number.startsWith("69");
    }
}
