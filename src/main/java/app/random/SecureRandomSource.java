/*
 * Kotlin Random whose calls all go to the calling thread's ThreadLocalRandom. The generator is
 * fetched on every call instead of being stored, so each thread draws from its own instance.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

public final class SecureRandomSource extends AbstractPlatformRandom {

    @Override
    public int nextInt(int i, int i2) {
        // Lower bound inclusive, upper exclusive: nextInt(1, 4) yields 1, 2 or 3, and nextInt(5,
        // 5) throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
