/*
 * Application base class that starts the localizer with the application context in onCreate and
 * refreshes localizations on each configuration change. Subclasses must implement
 * onLocalizeFinished, which is registered as the listener only when StringLocalizer.initialUpdate
 * is true.
 */
package sydalio.sdk;

import android.app.Application;
import android.content.res.Configuration;

public abstract class LocalizedApplication extends Application implements LocalizeListener  {

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LocalizationSdk.refreshLocalization();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalizationSdk.initialize(this);
        if (StringLocalizer.initialUpdate) {
            LocalizationSdk.setLocalizeListener(this);
        }
    }
}
