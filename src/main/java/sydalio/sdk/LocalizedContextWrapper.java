/*
 * Wraps a context in ViewPump's wrapper so that layout inflation runs through the ViewPump
 * interceptors, and initializes the localizer with the unwrapped context that was passed in.
 */
package sydalio.sdk;

import android.content.Context;
import android.content.ContextWrapper;

public class LocalizedContextWrapper extends ContextWrapper {

    public LocalizedContextWrapper(Context context) {
        super(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(context));
        Logger2.debug("ALContextWrapper wrapped");
        StringLocalizer.getInstance().initContext(context);
    }
}
