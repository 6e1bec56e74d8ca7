/*
 * Shows RalmeFen events as a full-width Android view card within Compose. Events are mapped to day
 * info using the current context, then the factory inflates and binds the card once; the update
 * block is empty, so recomposition with new events leaves the bound view unchanged.
 */
package ralmefen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.binding.CardItemBinding5
import com.tortavio.features.challenges.share.ralmefen.RalmeFenEvent2022
import app.graphics.bindRalmeFenDays

@Composable
internal fun RalmeFenContent2022(events: List<RalmeFenEvent2022>) {
    val context = LocalContext.current
    // Maps each event to one day entry, in order, using the composition's context.
    val list = events.map { it.toDayRalmeFenInfo(context) }

    AndroidViewBinding(
        // Inflates the card and fills it with a copy of the day list.
        factory = { layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean ->
            val binding = CardItemBinding5.inflate(layoutInflater)
            binding.bindRalmeFenDays(
                context,
                layoutInflater,
                ArrayList(list)
            )
            binding
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("hellWeek2022Content"),
        update = {
        }
    )
}
