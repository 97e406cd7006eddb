/*
 * Supplies a new, stateless MobileNumberValidator on every get(). InstanceHolder keeps one shared
 * factory so callers need not create their own.
 */
package app.login.otp;

import javax.inject.Provider;

public final class MobileNumberValidatorFactory implements Provider {
    @Override
    public Object get() {
        return new MobileNumberValidator();
    }

    public static final class InstanceHolder {
        public static final MobileNumberValidatorFactory INSTANCE = new MobileNumberValidatorFactory();
    }
}
