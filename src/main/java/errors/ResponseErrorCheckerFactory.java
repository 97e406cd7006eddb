/*
 * Provider whose get builds a fresh ResponseErrorChecker on every call, with a shared factory
 * instance kept in Holder.INSTANCE.
 */
package errors;

import javax.inject.Provider;

public final class ResponseErrorCheckerFactory implements Provider {

    public static final class Holder {
        public static final ResponseErrorCheckerFactory INSTANCE = new ResponseErrorCheckerFactory();
    }

    @Override
    public Object get() {
        return new ResponseErrorChecker();
    }
}
