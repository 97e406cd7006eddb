package app.session;

/**
 * Base URLs of the three servers. The system property {@code cu.backend.url}, when set, points all three
 * at one server (the local stand-in); otherwise each is the URL the service factories name.
 */
public final class BaseUrls {
    public static final String PROPERTY = "cu.backend.url";

    private BaseUrls() {
    }

    public static String cu() {
        return orOverride("https://game.carrierbrand.example");
    }

    public static String dxl() {
        return orOverride("https://eu2.api.carrier.example/");
    }

    public static String msp() {
        return orOverride("https://msp.carrier-gr.example/cal/");
    }

    private static String orOverride(String url) {
        String override = System.getProperty(PROPERTY);
        if (override == null || override.isEmpty()) {
            return url;
        }
        return override.endsWith("/") ? override : override + "/";
    }
}
