/*
 * Renders the most recent class as a Compose card inside a RecyclerView row. Each bind replaces
 * the ComposeView content, and LastClassContent draws an uppercased header above a
 * StudioWorkoutCard built from the BookedClass. The rating shown comes from OverviewViewModel's
 * rated-class state when it has an entry for the class. Taps report the holder's adapter position
 * at click time.
 */
package app.home.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.viewmodel.fragments.homeV2.hometabs.OverviewViewModel
import app.theme.ColorPalette
import booking.components.ChartZones
import booking.components.StudioWorkoutCard
import java.util.Locale
import com.sydalio.android.`$InternalALPlugin`

class LastClassViewHolder(private val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    /**
     * onClick may be null; the card still renders, but taps do nothing.
     */
    fun onBind(bookedClass: BookedClass?, onClick: ((Int) -> Unit)?) {
        // A null class clears the content, so nothing is shown for that position.
        if (bookedClass == null) { composeView.setContent {}; return }
        composeView.setContent {
            // The holder is passed so the click lambda reads bindingAdapterPosition when tapped,
            // not a position captured at bind time.
            LastClassContent(bookedClass, onClick, this)
        }
    }
}

@Composable
private fun LastClassContent(
    bookedClass: BookedClass,
    onClick: ((Int) -> Unit)?,
    holder: LastClassViewHolder
) {
    // Resolved from the composition's ViewModelStoreOwner, so cards under the same owner share one
    // instance and its rating state.
    val viewModel: OverviewViewModel = hiltViewModel()
    // Collected as State so the card recomposes when the rated-class map changes. The map is
    // looked up by classId below.
    val ratings = viewModel.ratedClassListState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
    ) {
        // Locale.ROOT keeps the uppercasing free of device-language case rules.
        Text(
            text = `$InternalALPlugin`.getStringCompose(R.string.last_class).uppercase(Locale.ROOT),
            style = MaterialTheme.typography.titleMedium.copy(
                color = ColorPalette.scrim,
                fontSize = 18.sp,
                fontWeight = FontWeight.Light,
                fontStyle = FontStyle.Normal,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        )
        // A null workout turns calories, splats and every zone minute into 0. A map entry for this
        // classId overrides bookedClass.ratingStatus. The suffix string is quoted in timePattern
        // so the formatter prints it as literal text.
        StudioWorkoutCard(
            bookedClass.className,
            bookedClass.bookButtonStatus,
            bookedClass.localStartTime,
            bookedClass.studioName,
            bookedClass.coachName,
            bookedClass.workout?.caloriesBurned ?: 0,
            bookedClass.workout?.splats ?: 0,
            ChartZones(
                bookedClass.workout?.zoneTimeMinutes?.blue ?: 0,
                bookedClass.workout?.zoneTimeMinutes?.red ?: 0,
                bookedClass.workout?.zoneTimeMinutes?.green ?: 0,
                bookedClass.workout?.zoneTimeMinutes?.orange ?: 0,
                bookedClass.workout?.zoneTimeMinutes?.gray ?: 0,
            ),
            ratingStatus = ratings.value[bookedClass.classId] ?: bookedClass.ratingStatus,
            isRated = bookedClass.rateable,
            timePattern = "EEEE, MMMM d '" + `$InternalALPlugin`.getStringCompose(R.string.date_suffix_at) + "' h:mm a",
            onClick = { onClick?.invoke(holder.bindingAdapterPosition) }
        )
    }
}
