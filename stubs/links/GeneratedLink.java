package links;

import android.net.Uri;
import android.os.Bundle;

/**
 * A stand-in for Firebase's ShortDynamicLink: the short link, the long link it opens and the
 * parameters it was built with.
 */
public class GeneratedLink {
    private final Uri link;
    public final Uri target;
    public final Bundle parameters;

    public GeneratedLink(Uri link, Uri target, Bundle parameters) {
        this.link = link;
        this.target = target;
        this.parameters = parameters;
    }

    public Uri getLink() {
        return link;
    }
}
