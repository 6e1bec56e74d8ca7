/*
 * Renders the error row of the booking list from an error resource, as item content that takes
 * only the item scope. For any exception other than OtfMissingStudiosIdException it shows an error
 * item with a localized title, a message from errorMessageOrEmpty and the captured onClick
 * handler. For that one exception type the row emits nothing.
 */
package app.booking.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.errors.errorMessageOrEmpty
import com.tortavio.R
import com.tortavio.data.Resource
import com.tortavio.data.remote.OtfMissingStudiosIdException

internal class ErrorItemContent(
    private val resource: Resource,
    private val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    fun ErrorItem(scope: LazyItemScope, composer: Composer, `$changed`: Int) {
        if (`$changed` and 17 != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1593736921,
                    `$changed`,
                    -1,
                    "com.example.features.booking.BookingItemList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BookingScreen.kt:420)"
                )
            }
            // resource must be Resource.Error or the cast throws. Example: a missing-studios
            // exception gives an empty item, while any other exception gives the visible error
            // item.
            if (
                (resource as Resource.Error).exception
                    !is OtfMissingStudiosIdException
            ) {
                val title = stringResource(R.string.error, composer, 6)
                // The generic error string is resolved on every pass and handed over together with
                // the exception. Which text ends up shown is decided inside errorMessageOrEmpty.
                val message = errorMessageOrEmpty(
                    (resource as Resource.Error).exception,
                    stringResource(R.string.error_generic, composer, 6),
                    null,
                    composer,
                    0,
                    4
                )
                val modifier = Modifier.testTag("BookingErrorItem")
                // onClick from the constructor is passed to the error item unchanged, so clicks
                // reach the caller's handler.
                showErrorItem(message, modifier, title, null, onClick, composer, 48, 8)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        ErrorItem(p1, p2, p3)
    }
}
