// Stands in for the phone's shortcut service where Robolectric's differs from Android's: a disabled shortcut leaves the published (dynamic) list.
package testing

import android.content.pm.ShortcutManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowShortcutManager

/** Disabling shortcuts disables their pinned copies (Robolectric's part) and takes them off the launcher's dynamic list. */
@Implements(ShortcutManager::class)
class ShadowShortcutService : ShadowShortcutManager() {
    @Implementation
    override fun disableShortcuts(shortcutIds: List<String>, disabledMessage: CharSequence?) {
        super.disableShortcuts(shortcutIds, disabledMessage)
        removeDynamicShortcuts(shortcutIds)
    }
}
