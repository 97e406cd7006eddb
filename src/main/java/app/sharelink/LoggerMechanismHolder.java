/*
 * Wraps an injected logger and builds invite short links through Firebase Dynamic Links, handing
 * the results to callbacks. ShortLinkConfigurer fills the link builder. On success the result is
 * cast to GeneratedLink; on failure the caller is notified and the exception message is logged.
 */
package app.sharelink;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import links.GeneratedLink;

import logging.LoggerMechanism;

public final class LoggerMechanismHolder {
    public final LoggerMechanism loggerMechanism;

    public LoggerMechanismHolder(LoggerMechanism loggerMechanism) {
        Intrinsics.checkNotNullParameter(loggerMechanism, "loggerMechanism");
        this.loggerMechanism = loggerMechanism;
    }

    /**
     * Builds the user's invite short link (see ShortLinkConfigurer). onSuccess gets the link; a
     * failure is logged and reported to onError.
     */
    public void buildShortLink(int userId, String packageName, String title, String imageUrl,
            Function1<? super GeneratedLink, Unit> onSuccess, Function0<Unit> onError) {
        FirebaseDynamicLinks.getInstance()
                .shortLinkAsync(new ShortLinkConfigurer(userId, packageName, title, imageUrl))
                .addOnSuccessListener(link -> onSuccess.invoke((GeneratedLink) link))
                .addOnFailureListener(e -> {
                    // onError runs before the log call, so if onError throws, the failure is not
                    // logged. String.valueOf turns a null message into the text "null".
                    onError.invoke();
                    loggerMechanism.log(6, LoggerMechanismHolder.class.getSimpleName(), String.valueOf(e.getMessage()));
                });
    }
}
