/*
 * Resolves a resource colour into a theme-aware ColorStateList, checking a cache keyed first by
 * the Resources and Theme pair and then by resource id. A hit is used only if its stored
 * Configuration still equals the current one. Otherwise the value is resolved and inflated from
 * XML unless it is a plain colour int, and any result is cached. If nothing was produced, the
 * framework lookup is used without caching. getDrawable forwards its arguments to p0_2.d().f.
 */
package res;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.p0_2;

import f0.b_2;
import f0.f_2;

@SuppressLint("RestrictedAPI")
public final class ThemedResources {

    // Resolves a ColorStateList through a per-theme cache, inflating it from XML when needed
    public static ColorStateList getColorStateList(Context context, int colorResId) {
        Object lock = d0.a_2.a;

        android.content.res.ColorStateList csl = null;
        android.content.res.Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();

        ThreadLocal<TypedValue> typedValues = f_2.a;
        f_2.b_2 key = new f_2.b_2(resources, theme);
        // The lookup and the later append lock on f_2.c, so a read and a store from different
        // threads do not interleave.
        synchronized (f_2.c) {
            SparseArray<f_2.a_2> entries = f_2.b.get(key);
            if (entries != null && entries.size() > 0) {
                f_2.a_2 entry = entries.get(colorResId);
                if (entry != null) {
                    if (entry.b.equals(resources.getConfiguration())) {
                        csl = entry.a;
                    } else {
                        // Configuration changed, so remove the entry
                        entries.remove(colorResId);
                    }
                }
            }
        }

        if (csl == null) {
            // The TypedValue is kept per thread and reused, so after the first call on a thread no
            // new one is allocated.
            TypedValue value = f_2.a.get();
            if (value == null) {
                value = new TypedValue();
                f_2.a.set(value);
            }
            resources.getValue(colorResId, value, true);

            // A plain colour literal reports a colour-int type and skips XML inflation; csl stays
            // null, so it is resolved by the framework branch below and never cached.
            boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
            if (!isColorInt) {
                XmlResourceParser xml = resources.getXml(colorResId);
                try {
                    csl = b_2.a(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                }
            }
            if (csl != null) {
                synchronized (f_2.c) {
                    SparseArray<f_2.a_2> entries = f_2.b.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        f_2.b.put(key, entries);
                    }
                    // The entry records the configuration read through the key; the lookup above
                    // compares it and drops the entry on mismatch.
                    entries.append(colorResId, new f_2.a_2(csl, key.a.getConfiguration()));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                csl = resources.getColorStateList(colorResId, theme);
            } else {
                csl = resources.getColorStateList(colorResId);
            }
        }
        return csl;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return p0_2.d().f(context, resId);
    }
}
