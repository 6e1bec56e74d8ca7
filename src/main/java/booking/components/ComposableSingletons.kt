/*
 * Keeps composable lambdas as singleton properties so the same lambda instances are reused. Two of
 * them take an index and draw one shimmer booking placeholder for it, giving each a test tag built
 * from that index. The third takes no index and sets no test tag.
 */
package booking.components

import W0.h_2
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.l
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import shimmer.shimmerBookingItem
import w.a
import w.c0_2
import w.d
import y.c_2

internal object ComposableSingletons {
    /**
     * The index only reaches the test tag, so index 3 becomes "ShimmerActivityItem_3".
     */
    val lambda1: @Composable c_2.(Int) -> Unit = { i ->
        shimmerBookingItem(
            modifier = paddedModifier(
                modifier = Modifier
                    .h()
            )
                .l(
                    h_2(0f),
                    h_2(0f),
                    h_2(0f),
                    h_2(14f)
                )
                .testTag(
                    "ShimmerActivityItem_$i"
                )
        )
    }

    /**
     * Has the same body as lambda1, so both give the same tag for the same index; editing one
     * leaves the other unchanged.
     */
    val lambda2: @Composable c_2.(Int) -> Unit = { i ->
        shimmerBookingItem(
            modifier = paddedModifier(
                modifier = Modifier
                    .h()
            )
                .l(
                    h_2(0f),
                    h_2(0f),
                    h_2(0f),
                    h_2(14f)
                )
                .testTag(
                    "ShimmerActivityItem_$i"
                )
        )
    }

    val lambda3: @Composable c_2.() -> Unit = {
        a(
            Modifier.a(c0_2.d)
        )
    }
}
