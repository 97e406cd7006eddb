/*
 * Overrides the text lookups of Android Resources so that a string the StringProvider supplies for
 * a resource's entry name in the default locale wins over the packaged one. Both getText forms ask
 * served first and use the base lookup on null. getString builds on getText, and its formatting
 * form formats with the configuration's first locale.
 */
package app.localization;

import android.content.Context;
import android.content.res.Resources;

import app.translations.StringProvider;

import java.util.Locale;

/**
 * Resources whose strings come from the StringProvider when it has the resource's key for the
 * current locale, and from the packaged resources otherwise.
 */
public final class LocalizedResources extends Resources {
    public final StringProvider provider;
    public final Context context;

    @SuppressWarnings("deprecation")
    public LocalizedResources(Resources base, StringProvider provider, Context context) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.provider = provider;
        this.context = context;
    }

    /**
     * The provider is asked by entry name, so R.string.title is asked for as "title". An id with
     * no entry yields null, which sends the caller to the packaged lookup.
     */
    private CharSequence served(int id) {
        try {
            return provider.getString(Locale.getDefault(), getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        CharSequence text = served(id);
        return text != null ? text : super.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        CharSequence text = served(id);
        return text != null ? text : super.getText(id, def);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return getText(id).toString();
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return String.format(getConfiguration().getLocales().get(0), getString(id), formatArgs);
    }
}
