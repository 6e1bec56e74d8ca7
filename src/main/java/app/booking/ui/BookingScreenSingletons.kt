package app.booking.ui

import E0.painterResource
import J.Icon
import J.Text
import V.composableLambdaInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.tortavio.R
import w.ItemCard
import w.ItemStyle
import w.RowScope
import w.itemModifier
import w.itemStyle
import x5.shimmerBookingItem
import y.LazyItemScope

/**
 * Singleton lambda wrappers for BookingScreen.
 *
 * This file contains pre-instantiated composable lambda instances that are created once
 * and reused across the application lifecycle to avoid creating new instances on every recomposition.
 */
object BookingScreenSingletons {

    /**
     * Help icon singleton lambda.
     */
    val helpIconLambda: @Composable () -> Unit = composableLambdaInstance(295281135, false) {
        HelpIconContent.renderHelpIcon()
    }

    /**
     * Shimmer item singleton lambda.
     * Used for the shimmer loading placeholder items of a lazy list.
     */
    val shimmerItemLambda: @Composable LazyItemScope.(Int) -> Unit = composableLambdaInstance(838808437, false) { index ->
        ShimmerItemContent.renderShimmerItem(this, index)
    }

    /**
     * Single lazy list item singleton lambda.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = composableLambdaInstance(-364465633, false) {
        BookingItemContent.renderBookingItem(this)
    }

    /**
     * Close button singleton lambda.
     * Used as text button content.
     */
    val closeButtonLambda: @Composable RowScope.() -> Unit = composableLambdaInstance(285193134, false) {
        CloseButtonContent.renderCloseButton(this)
    }

}

/**
 * Pure function objects for composable content rendering.
 * Each object contains pure functions that render composable content.
 */
private object HelpIconContent {
    @Composable
    fun renderHelpIcon() {
        // "help" is passed as the icon's content description, which is what accessibility services
        // read out for it.
        Icon(painterResource(R.drawable.otf_ic_help), "help")
    }
}

private object ShimmerItemContent {
    @Composable
    fun renderShimmerItem(items: LazyItemScope, index: Int) {
        // Each placeholder gets its own test tag from its list position. For example, index 3
        // gives "ShimmerBookingItem_3", so tests can address one placeholder among many.
        shimmerBookingItem(
            Modifier
                .fillMaxWidth()
                .testTag("ShimmerBookingItem_$index")
        )
    }
}

private object BookingItemContent {
    @Composable
    fun renderBookingItem(item: LazyItemScope) {
        // No per-item data reaches the card, so every item built from this lambda renders the same
        // styled card.
        ItemCard(Modifier.itemModifier(ItemStyle.itemStyle()))
    }
}

private object CloseButtonContent {
    @Composable
    fun renderCloseButton(textButton: RowScope) {
        Text("Close")
    }
}
