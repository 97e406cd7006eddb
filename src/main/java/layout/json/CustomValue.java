/*
 * Wraps one g_2 value and serialises it as a map whose single key, custom, holds that value;
 * equals and hashCode follow the wrapped value.
 */
package layout.json;

import be.c_2;
import be.g_2;

import nd.d_2;

public class CustomValue implements d_2 {

    public final g_2 value;

    public CustomValue(g_2 value) {
        this.value = value;
    }

    @Override
    public g_2 toJsonValue() {
        c_2.b_2 builder = c_2.k();
        builder.e("custom", value);
        return g_2.H(builder.a());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals a CustomValue, which
        // keeps equals symmetric.
        if (o == null || CustomValue.class != o.getClass()) return false;

        CustomValue that = (CustomValue) o;
        // The constructor accepts null, but equals and hashCode then throw NullPointerException,
        // so they depend on value being non-null.
        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
