/*
 * Converts between Locale objects and their language tag strings, supplies a value read from
 * LocaleService, and keeps margins on a LayoutParams in step with the LocaleState that the params
 * carry. deserialize parses a tag with Locale.forLanguageTag, and serialize writes one back with
 * toLanguageTag. setDimension first records the new dimension and orientation flags in the cached
 * state, then derives margins from that stored state. deliverResult passes a Status outcome to the
 * callback's target as either a result or a failure.
 */
package app.locale2;

import android.content.res.ColorStateList;

import com.google.android.gms.common.api.Status;

import service.LocaleService;

import java.util.Locale;

import results.FailureResult;
import flags.ConfigKey;
import flags.ConfigKeys;
import flags.LocaleConverter;

import kotlin.jvm.internal.Intrinsics;

import tasks.ResultCallback;

import codec.LocaleFormatter;

import convert.ValueConverter;

public class LocaleAdapter implements LocaleSource, LocaleConverter, ValueConverter {

    public static LocaleFormatter localeCodec;

    public static boolean localeFlag;
    /**
     * Both shared instances are created once, in the static block below, when the class is loaded.
     */
    public static final LocaleAdapter defaultInstance;
    public static final LocaleAdapter secondaryInstance;

    @Override
    public Object supply() {
        ConfigKey<Long> configKey = ConfigKeys.longKey;
        return LocaleService.instance.get().value();
    }

    @Override
    public Object deserialize(Object o) {
        // Any input that is not a String fails with ClassCastException, so callers must pass a tag
        // string.
        Locale locale = Locale.forLanguageTag((String) o);
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.forLanguageTag(locale)");
        return locale;
    }

    @Override
    public Object serialize(Object o) {
        Locale locale = (Locale) o;
        Intrinsics.checkNotNullParameter(locale, "value");
        String tag = locale.toLanguageTag();
        Intrinsics.checkNotNullExpressionValue(tag, "locale.toLanguageTag()");
        return tag;
    }

    static {
        LocaleAdapter defaultInst = new LocaleAdapter();
        defaultInstance = defaultInst;
        LocaleAdapter secondaryInst = new LocaleAdapter();
        secondaryInstance = secondaryInst;
    }

    public float getEndWidth(LayoutParams layoutParams) {
        getCachedState(null);
        throw null;
    }

    public LocaleState getCachedState(LayoutParams layoutParams) {
        return (LocaleState) layoutParams.getState();
    }

    public float getStartWidth(LayoutParams layoutParams) {
        getCachedState(null);
        throw null;
    }

    public void applyTint(LayoutParams layoutParams, ColorStateList colorStateList) {
        getCachedState(null);
        throw null;
    }

    public void setDimension(LayoutParams layoutParams, float f) {
        LocaleState state;
        state = getCachedState(layoutParams);
        boolean isHorizontal = layoutParams.isHorizontal();
        boolean isVertical = layoutParams.isVertical();

        // The state is written and listeners notified only when the dimension or an orientation
        // flag actually differs, so repeated calls with the same values trigger no notification.
        if (f != state.dimension || state.horizontal != isHorizontal || state.vertical != isVertical) {
            state.dimension = f;
            state.horizontal = isHorizontal;
            state.vertical = isVertical;
            state.notifyChanged(null);
        }

        // When the params are not horizontal, all four margins are zeroed and no margin math runs.
        if (!layoutParams.isHorizontal()) {
            layoutParams.setMargins(0, 0, 0, 0);
            return;
        }

        // Reading back from the state rather than using f means the values just stored above drive
        // the margins.
        float stateDimension = getCachedState(layoutParams).dimension;
        float stateOffset = getCachedState(layoutParams).offset;
        // Rounding up turns a fractional result into whole pixels, so 3.2 becomes 4; the start
        // value is passed as the first and third setMargins argument, and the end value as the
        // second and fourth.
        int startMargin = (int) Math.ceil(LayoutMath.computeStart(stateDimension, stateOffset, layoutParams.isVertical()));
        int endMargin = (int) Math.ceil(LayoutMath.computeEnd(stateDimension, stateOffset, layoutParams.isVertical()));
        layoutParams.setMargins(startMargin, endMargin, startMargin, endMargin);
    }

    public static void deliverResult(Status status, Object result, ResultCallback callback) {
        // A status whose b value is zero or negative is delivered as a result; any positive value
        // becomes a FailureResult.
        if (status.b <= 0 ? true : false) {
            callback.target.setResult(result);
            return;
        }
        FailureResult failureResult = new FailureResult(status);
        callback.target.setFailure(failureResult);

    }
}
