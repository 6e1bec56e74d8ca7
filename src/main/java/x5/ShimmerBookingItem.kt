/*
 * Builds a loading placeholder for one booking list entry out of shimmering shapes: a short
 * date-header row above a row holding a circle and two bars. The public ShimmerBookingItem stacks
 * the two private placeholders in a padded column with an 8dp gap. Each Box gets its animated fill
 * from shimmerBackground and passes its own shape, either a circle or a 4dp-rounded rectangle.
 */
package x5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stands in for the entry body: an avatar-sized circle beside two stacked text-line bars.
 */
@Composable
private fun BookingItemPlaceHolder() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 50dp circle sets the row's height, and the bars column sits at its top.
        Box(
            Modifier
                .shimmerBackground(CircleShape)
                .size(50.dp)
                .padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With no weight in the row, this fillMaxWidth stretches the bar across whatever width
            // is left after the 50dp circle and the 8dp spacer.
            Box(
                Modifier
                    .shimmerBackground(RoundedCornerShape(4.dp))
                    .height(16.dp)
                    .fillMaxWidth()
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                Modifier
                    .shimmerBackground(RoundedCornerShape(4.dp))
                    .height(16.dp)
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Stands in for a date label: a 16dp dot followed by a fixed 101dp bar.
 */
@Composable
private fun DateHeaderPlaceHolder() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .shimmerBackground(CircleShape)
                .size(16.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Box(
            modifier = Modifier
                .shimmerBackground(RoundedCornerShape(4.dp))
                .height(16.dp)
                .width(101.dp)
        )
    }
}

@Composable
fun ShimmerBookingItem(
    modifier: Modifier = Modifier
) {
    // Padding is added after the caller's modifier, so all placeholder shapes sit 20dp inside any
    // size or background the caller sets.
    Column(
        modifier = modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DateHeaderPlaceHolder()
        Spacer(modifier = Modifier.height(8.dp))
        BookingItemPlaceHolder()
    }
}
