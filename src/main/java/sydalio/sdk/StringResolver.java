package sydalio.sdk;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Looks strings up: first in the downloaded strings of the database (language chosen in the app,
 * then the device language, then the base language), then in the app's own string resources.
 * The key of a resource is its entry name; plural keys carry the plural category, as in
 * "classes_count[one]". Without a database only the app's resources answer.
 */
public class StringResolver {
    public final ViewRegistry registry;
    public final SdkUtils dataSource;
    public final SdkSettings database;
    public final boolean showIdMode;
    public boolean draftMode;
    public boolean overrideEnabled;

    public StringResolver(ViewRegistry registry) {
        this(registry, null, null, false, false, false);
    }

    public StringResolver(ViewRegistry registry, SdkUtils dataSource, SdkSettings database, boolean showIdMode, boolean draftMode, boolean overrideEnabled) {
        this.registry = registry;
        this.dataSource = dataSource;
        this.database = database;
        this.showIdMode = showIdMode;
        this.draftMode = draftMode;
        this.overrideEnabled = overrideEnabled;
    }

    public void setDraftMode(boolean draftMode) {
        this.draftMode = draftMode;
    }

    public void setOverrideEnabled(boolean overrideEnabled) {
        this.overrideEnabled = overrideEnabled;
    }

    public String localize(Context context, int resId) {
        return localize(resourcesOf(context), resId, null);
    }

    /**
     * As localize, with the given text when the id names no string.
     */
    public String localizeHint(Context context, int resId, String fallback) {
        return localize(resourcesOf(context), resId, fallback);
    }

    public String translate(Object target, int resId, String fallback, int locale, Object... args) {
        Resources resources = resourcesOf(target);
        return format(resources, localize(resources, resId, fallback), args);
    }

    public String translateKey(Object target, int resId) {
        return localize(resourcesOf(target), resId, null);
    }

    public String translateFormatted(Object target, int resId, String fallback, Object... args) {
        Resources resources = resourcesOf(target);
        return format(resources, localize(resources, resId, fallback), args);
    }

    /**
     * The plural form of the resource for the quantity, formatted with the arguments.
     */
    public String localizeQuantity(Object target, int resId, int quantity, Object... args) {
        Resources resources = resourcesOf(target);
        String key = ViewRegistry.entryName(resources, resId);
        String value = null;
        if (key != null && database != null) {
            for (String language : languages(resources)) {
                LocalizationSdk.PluralCategory category = PluralRules.forLocale(quantity, language, language.split("[-_]")[0]);
                value = database.getString(key + "[" + PluralRules.pluralNames.get(category) + "]", language);
                if (value != null) {
                    break;
                }
            }
        }
        if (value == null) {
            if (args == null || args.length == 0) {
                return resources.getQuantityString(resId, quantity);
            }
            return resources.getQuantityString(resId, quantity, args);
        }
        return format(resources, value, args);
    }

    /**
     * The text for a key given by name, for example from the menu metadata: the database, then a
     * string resource of that name, then the default.
     */
    public String localizeText(Context context, String key, String defaultValue) {
        Resources resources = resourcesOf(context);
        String value = lookup(resources, key);
        if (value != null) {
            return value;
        }
        int id = key == null ? 0 : resources.getIdentifier(key, "string", packageOf(context));
        return id != 0 ? resources.getString(id) : defaultValue;
    }

    public boolean hasKey(Context context, String key) {
        Resources resources = resourcesOf(context);
        return lookup(resources, key) != null
                || (key != null && resources.getIdentifier(key, "string", packageOf(context)) != 0);
    }

    /**
     * Whether the database holds its own text for the key in that language.
     */
    public boolean hasOverride(Context context, String key, String language) {
        return database != null && key != null && database.getString(key, language) != null;
    }

    public final String localize(Resources resources, int resId, String fallback) {
        String key = ViewRegistry.entryName(resources, resId);
        if (showIdMode && key != null) {
            return key;
        }
        String value = lookup(resources, key);
        if (value != null) {
            return value;
        }
        try {
            return resources.getString(resId);
        } catch (Resources.NotFoundException e) {
            Logger.debug("No string for id %s", resId);
            return fallback;
        }
    }

    public final String lookup(Resources resources, String key) {
        if (database == null || key == null) {
            return null;
        }
        for (String language : languages(resources)) {
            String value = database.getString(key, language);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /**
     * The languages the database has, most specific first.
     */
    public final List<String> languages(Resources resources) {
        List<String> candidates = new ArrayList<>();
        if (dataSource != null) {
            candidates.add(dataSource.getSelectedLanguage());
        }
        Locale locale = localeOf(resources);
        candidates.add(SdkUtils.normalizeLanguage(locale.toLanguageTag()));
        candidates.add(locale.getLanguage());
        candidates.add(database.getCountryCode());
        List<String> result = new ArrayList<>();
        for (String language : candidates) {
            if (language != null && !result.contains(language) && database.hasKey(language)) {
                result.add(language);
            }
        }
        return result;
    }

    public final String format(Resources resources, String text, Object... args) {
        if (text == null || args == null || args.length == 0) {
            return text;
        }
        return String.format(localeOf(resources), text, args);
    }

    public final Locale localeOf(Resources resources) {
        return resources.getConfiguration().getLocales().get(0);
    }

    public final String packageOf(Context context) {
        return context != null ? context.getPackageName() : registry.getResourcePackage();
    }

    /**
     * Strings are read through the resources of the given Resources, Context, View or Fragment,
     * otherwise through those of the application.
     */
    public final Resources resourcesOf(Object target) {
        if (target instanceof Resources) {
            return (Resources) target;
        }
        if (target instanceof Context) {
            registry.handOver((Context) target);
            return ((Context) target).getResources();
        }
        if (target instanceof View) {
            registry.handOver(((View) target).getContext());
            return ((View) target).getResources();
        }
        if (target instanceof Fragment) {
            return ((Fragment) target).getResources();
        }
        return registry.getContext().getResources();
    }
}
