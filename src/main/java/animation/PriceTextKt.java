/*
 * Kotlin-style extension helpers for views: one renders a euro-prefixed price as HTML in a
 * TextView, and the other wraps a Kotlin click callback and installs it through
 * DebouncedClickListener.
 */
package animation;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;

import click.DebouncedClickListener;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

import androidx.core.text.HtmlCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PriceTextKt {
    public static final void setEuroPrice(TextView textView, Double price) {
        // DecimalFormat "0.##" drops trailing zeros and keeps at most two decimals, so 3.0 shows
        // as "3" and 12.5 as "12.5"; that text is placed after the colored euro sign.
        String html = String.format(Locale.forLanguageTag("el"), "<font color=\"#66ccff\">\u20ac</font>%s",
                Arrays.copyOf(new Object[]{new DecimalFormat("0.##").format(price)}, 1));
        Intrinsics.checkNotNullExpressionValue(html, "format(locale, format, *args)");
        textView.setText(HtmlCompat.fromHtml(html, 0));
    }

    public static final void setClickAction(View view, Function1<? super View, Unit> onClick) {
        // Adapter that gives the caller's callback the raw Function1 shape passed to the listener;
        // it forwards the clicked view and always returns Unit.
        class ClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object receiver) {
                View it = (View) receiver;
                Intrinsics.checkNotNullParameter(it, "it");
                onClick.invoke(it);
                return Unit.INSTANCE;
            }

            ClickAction() {
                super(1);
            }
        }
        view.setOnClickListener(new DebouncedClickListener(0L, new ClickAction(), 1));
    }
}
