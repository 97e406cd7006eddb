/*
 * Holds the ordered interceptor list and the current position in it for one step of an interceptor
 * chain.
 */
package chain;

import http.CallContext;
import http.Interceptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RealInterceptorChain implements Interceptor.Chain {
    public final List<Interceptor> interceptors;
    public final int index;

    public RealInterceptorChain(List<? extends Interceptor> interceptors, int index, CallContext marker) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        // The caller's list is kept by reference, not copied, and index is not range-checked here.
        this.interceptors = (List<Interceptor>) interceptors;
        this.index = index;
    }
}
