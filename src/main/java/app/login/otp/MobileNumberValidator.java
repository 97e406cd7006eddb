package app.login.otp;

import strings.StringUtils;

public final class MobileNumberValidator {
    // Accepts 10-digit numbers that start with "69".
    public boolean isValid(String number) {
        // Length is tested first, and a null number throws.
        return number.length() == 10 && StringUtils.startsWith(number, "69", false, 2);
    }
}
