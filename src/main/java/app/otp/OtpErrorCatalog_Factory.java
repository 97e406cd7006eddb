/*
 * Provider whose get() builds a new OtpErrorCatalog on every call, with one shared factory
 * instance kept in the nested holder.
 */
package app.otp;

import javax.inject.Provider;

public final class OtpErrorCatalog_Factory implements Provider {

    @Override
    public Object get() {
        return new OtpErrorCatalog();
    }

    public static final class OtpErrorCatalogHolder {
        public static final OtpErrorCatalog_Factory instance = new OtpErrorCatalog_Factory();
    }
}
