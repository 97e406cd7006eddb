/*
 * Writes a link preview's title and image into a social meta-tag builder. The title goes in as a
 * string under "st", and the image URL is parsed to a Uri and stored as a parcelable under "si".
 * ShortLinkConfigurer uses it as a one-argument Kotlin function object.
 */
package app.sharelink;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import links.SocialMetaTagBuilder;

import kotlin.Unit;

public final class SocialMetaTagParams extends Lambda implements Function1 {
    public final String title;
    public final String imageUrl;

    @Override
    public Object invoke(Object o) {
        SocialMetaTagBuilder socialMetaTagParameters = (SocialMetaTagBuilder) o;
        Intrinsics.checkNotNullParameter(socialMetaTagParameters, "$this$socialMetaTagParameters");
        String title = this.title;
        socialMetaTagParameters.parameters.putString("st", title);
        Uri parse = Uri.parse(this.imageUrl);
        socialMetaTagParameters.parameters.putParcelable("si", parse);
        return Unit.INSTANCE;
    }

    public SocialMetaTagParams(String title, String imageUrl) {
        super(1);
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
