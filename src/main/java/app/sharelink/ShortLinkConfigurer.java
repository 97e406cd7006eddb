/*
 * Fills a Dynamic Links builder for an invite link. The deep link carries the inviter id, the
 * domain entries come from one fixed prefix, and Android and iOS parameters are added.
 * SocialMetaTagParams supplies the preview title and image. This is a one-argument Kotlin function
 * object that runs with the builder as its receiver.
 */
package app.sharelink;

import android.net.Uri;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import links.DynamicLinkBuilder;
import links.SocialMetaTagBuilder;

import kotlin.Unit;

public final class ShortLinkConfigurer extends Lambda implements Function1 {
    public final String socialTitle;
    public final int inviterId;

    public final String socialImageUrl;
    public final String packageName;

    @Override
    public Object invoke(Object obj) {
        DynamicLinkBuilder builder = (DynamicLinkBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$shortLinkAsync");
        // The id is appended as plain decimal text, so an inviterId of 42 gives the link an
        // invitedby query value of 42.
        Uri parse = Uri.parse("https://www.app.example/playbigbang/?invitedby=" + this.inviterId);
        Bundle linkParameters = builder.linkParameters;
        linkParameters.putParcelable("link", parse);

        String domainUriPrefix = "https://example.page.link";
        // Only short-link domains get the separate "domain" entry.
        if (domainUriPrefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.app\\.goo\\.gl$")
                || domainUriPrefix.matches("(https:\\/\\/)?[a-z0-9]{3,}\\.page\\.link$")) {
            Bundle domainParameters = builder.domainParameters;
            domainParameters.putString("domain", domainUriPrefix.replace("https://", ""));
        }
        // domainUriPrefix is written whatever the regex checks decide, so it is always present.
        Bundle domainParameters = builder.domainParameters;
        domainParameters.putString("domainUriPrefix", "https://example.page.link");
        String packageName = this.packageName;
        // Throws if packageName is null, before any platform parameters are added.
        Intrinsics.checkNotNull(packageName, "packageName");
        Bundle androidParameters = new Bundle();
        androidParameters.putString("apn", packageName);
        androidParameters.putInt("amv", 97);
        // The Android, iOS and social entries are all merged flat into linkParameters with putAll.
        // They therefore share one key space, and a later bundle replaces an earlier entry that
        // has the same key.
        linkParameters.putAll(androidParameters);
        Bundle iosParameters = new Bundle();
        iosParameters.putString("ibi", "com.example.app");
        iosParameters.putString("isi", "APP_STORE_ID");
        iosParameters.putString("imv", "4.0.0");
        linkParameters.putAll(iosParameters);
        SocialMetaTagParams socialMetaTagParams = new SocialMetaTagParams(this.socialTitle, this.socialImageUrl);
        SocialMetaTagBuilder socialMetaTagBuilder = new SocialMetaTagBuilder();
        socialMetaTagParams.invoke(socialMetaTagBuilder);
        linkParameters.putAll(socialMetaTagBuilder.parameters);
        return Unit.INSTANCE;
    }

    public ShortLinkConfigurer(int inviterId, String packageName, String socialTitle, String socialImageUrl) {
        super(1);
        this.inviterId = inviterId;
        this.packageName = packageName;
        this.socialTitle = socialTitle;
        this.socialImageUrl = socialImageUrl;
    }
}
