package links;

import android.os.Bundle;

/** A stand-in for Firebase's DynamicLink.SocialMetaTagParameters.Builder: its parameter bundle. */
public class SocialMetaTagBuilder {
    public final Bundle parameters = new Bundle();
}
