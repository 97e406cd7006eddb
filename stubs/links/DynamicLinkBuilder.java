package links;

import android.net.Uri;
import android.os.Bundle;

/**
 * A stand-in for Firebase's DynamicLink.Builder (Firebase Dynamic Links is not served on Maven
 * Central): the same two bundles; the short link is made here instead of by the Firebase server,
 * as the domain prefix plus a code derived from the parameters.
 */
public class DynamicLinkBuilder {
    public final Bundle linkParameters = new Bundle();
    public final Bundle domainParameters = new Bundle();

    public GeneratedLink buildShortDynamicLink() {
        Uri link = linkParameters.getParcelable("link");
        String prefix = domainParameters.getString("domainUriPrefix");
        if (link == null || prefix == null) {
            throw new IllegalArgumentException("Link and domain prefix are required");
        }
        String code = Integer.toHexString((link + linkParameters.getString("apn", "")).hashCode());
        return new GeneratedLink(Uri.parse(prefix + "/" + code), link, new Bundle(linkParameters));
    }
}
