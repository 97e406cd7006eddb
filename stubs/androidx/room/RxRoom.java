// Stand-in for RxRoom of androidx.room:room-rxjava2, which no served registry carries: a Single
// that runs a DAO query when subscribed.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
