package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

import xj.a_2;

public final class SecureRandomSource extends a_2 {

    @Override
    public int c(int i, int i2) {
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
