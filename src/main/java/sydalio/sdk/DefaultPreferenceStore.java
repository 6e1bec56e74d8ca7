/*
 * Concrete PreferenceStore that adds no behavior beyond the base class.
 */
package sydalio.sdk;

import android.content.Context;

public class DefaultPreferenceStore extends PreferenceStore {

    public DefaultPreferenceStore(Context context) {
        super(context);
    }
}
