package app.requesttype;

import requesttype.RequestTypeProvider;

/**
 * The DXL paths: the OAuth2 grants (token and one-time code) are public form posts whose errors
 * carry DXL codes; usage balance is a standard path and the bundle catalogue an exempt one.
 */
public final class RequestTypeProviderImpl implements RequestTypeProvider {
    public static final String PATH_OAUTH2 = "/oauth2/";
    public static final String PATH_USAGE = "/usageConsumption/";
    public static final String PATH_CATALOG = "/productCatalog/";

    @Override
    public boolean isAuthRequest(String url) {
        return url.contains(PATH_OAUTH2);
    }

    @Override
    public boolean isPublicRequest(String url) {
        return isAuthRequest(url);
    }

    @Override
    public boolean isFormUrlEncoded(String url) {
        return isAuthRequest(url);
    }

    @Override
    public boolean isStandardPath(String url) {
        return url.contains(PATH_USAGE);
    }

    @Override
    public boolean isExemptPath(String url) {
        return url.contains(PATH_CATALOG);
    }

    @Override
    public boolean isSpecialPath(String url) {
        return isAuthRequest(url);
    }
}
