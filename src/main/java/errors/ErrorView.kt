/*
 * Puts the view-based error modal into Compose, inflating ErrorModalBinding once and filling it
 * from the arguments.
 */
package errors

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.binding.ErrorModalBinding

/**
 * Full error state: title, message and a button that runs onActionClick.
 */
@Composable
fun ErrorView(
    title: String,
    message: String,
    actionText: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The update block runs after inflation and again when arguments change, so the texts and
    // click listener follow the latest values and contentLayout is shown each time.
    AndroidViewBinding(
        factory = ErrorModalBinding::inflate,
        modifier = modifier,
        update = {
            contentLayout.visibility = View.VISIBLE
            titleText.text = title
            subtitleText.text = message
            actionButton.text = actionText
            actionButton.setOnClickListener {
                onActionClick()
            }
        }
    )
}
