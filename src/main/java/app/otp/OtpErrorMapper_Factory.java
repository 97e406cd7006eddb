/*
 * Provider whose get() builds a new OtpErrorMapper on every call, with one shared factory instance
 * kept in the nested holder.
 */
package app.otp;

import javax.inject.Provider;

public final class OtpErrorMapper_Factory implements Provider {

    @Override
    public Object get() {
        return new OtpErrorMapper();
    }

    public static final class OtpErrorMapperHolder {
        public static final OtpErrorMapper_Factory instance = new OtpErrorMapper_Factory();
    }
}
