/*
 * Returns the activity's default ViewModel factory, read from the activity on each call rather
 * than kept from construction.
 */
package renverio.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ComponentActivity's default factory provider.
 */
class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
