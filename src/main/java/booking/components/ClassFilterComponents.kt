/*
 * Builds the class-filter interface: a bar of filter chips and the body of a bottom sheet where
 * filters are toggled and then applied. The bar shows a studios chip, a classes chip, and one
 * removable chip for each applied filter. Both parts share the private FilterChip, a rounded
 * Surface with an icon and a label, and the sheet uses FilterLabel for its cancel and apply
 * actions. The bar keeps no state and reports each tap through its callbacks. The sheet keeps a
 * local draft seeded from selectedFilters; taps change only that draft, which reaches the caller
 * through onApply, followed by onDismiss.
 */
package booking.components

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.booking.ui.FilterValue
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import com.canopas.lib.showcase.IntroShowcase
import app.ui.showcaseTarget
import app.theme.ColorPalette
import app.theme.ComponentStyles
import com.tortavio.R
import sydalio.sdk.Translations.translateWithArgs
import com.sydalio.android.`$InternalALPlugin`

/**
 * Text-only button for the sheet header actions; it holds no state and only forwards onClick.
 */
@Composable
private fun FilterLabel(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier
) {
    TextButton(
            onClick = onClick,
            modifier = modifier
    ) {
        Text(
                text = text,
                color = ColorPalette.forestGreen,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ComponentStyles.chipStyle
        )
    }
}

/**
 * Stateless bar: selectedFilters drives both the classes chip label and the removable chips, so a
 * removal shows only once the caller passes a list without that filter. The context supplies the
 * resources given to translateWithArgs and defaults to the current composition's context.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ClassFilterRow(
        selectedFilters: List<FilterValue>,
        isClassesEnabled: Boolean,
        showIntro: Boolean = false,
        onStudiosClick: () -> Unit = {},
        onClassesClick: () -> Unit = {},
        onFilterClicked: (FilterValue) -> Unit = {},
        onShowcaseDismiss: () -> Unit = {},
        context: Context = LocalContext.current
) {
    Column(
            modifier = Modifier.background(Color(0xFFFFFFFF))
    ) {

        Divider(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp),
                color = Color(0xFFDDDDDD)
        )

        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(16.dp))

            // While showIntro is true, the studios chip is shown inside IntroShowcase with the
            // title and description passed to showcaseTarget. Finishing the showcase calls
            // onShowcaseDismiss, and a tap outside is allowed to dismiss it.
            IntroShowcase(
                    showIntroShowCase = showIntro,
                    onShowCaseCompleted = onShowcaseDismiss,
                    dismissOnClickOutside = true
            ) {
                FilterChip(
                        text = `$InternalALPlugin`.getStringCompose(R.string.button_studio),
                        icon = painterResource(R.drawable.ic_studio),
                        selected = false,
                        modifier = showcaseTarget(
                                Modifier,
                                0,
                                `$InternalALPlugin`.getStringCompose(R.string.label_filter_by_studio_title),
                                `$InternalALPlugin`.getStringCompose(R.string.label_filter_by_studio_description)
                        ).testTag("StudiosFilter"),
                        onClick = onStudiosClick
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // With one or more filters, the label carries the count: three applied filters pass 3
            // to translateWithArgs. With an empty list it falls back to the plain classes label.
            val localizedText = if (selectedFilters.size > 0)
                translateWithArgs(context.resources, R.string.label_filter_class_selected_count, selectedFilters.size)
            else
                `$InternalALPlugin`.getStringCompose(R.string.label_filter_class)

            // When isClassesEnabled is false, FilterChip blocks taps and lowers the content alpha.
            // Because selected is false, this chip never gets the orange border.
            FilterChip(
                    text = localizedText,
                    icon = painterResource(R.drawable.ic_classes),
                    selected = false,
                    modifier = Modifier.testTag("ClassesFilter"),
                    enabled = isClassesEnabled,
                    onClick = onClassesClick
            )

            Spacer(modifier = Modifier.width(9.dp))

            // Vertical divider that separates the two fixed chips from the chips of applied
            // filters.
            Divider(
                    modifier = Modifier
                            .height(41.dp)
                            .width(1.dp),
                    color = Color(0xFFDDDDDD)
            )

            Spacer(modifier = Modifier.width(9.dp))

            // Applied filters wrap onto extra lines instead of scrolling, so the bar grows taller
            // as the number of filters grows.
            FlowRow(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each applied filter is drawn as selected with the remove icon, and a tap hands
                // that filter to onFilterClicked. Test tags embed displayName, so two filters with
                // the same name share a tag.
                selectedFilters.forEach { filter ->
                    FilterChip(
                            text = filter.displayName,
                            icon = painterResource(R.drawable.ic_remove_filter),
                            selected = true,
                            modifier = Modifier.testTag("FilterChip${filter.displayName}"),
                            onClick = { onFilterClicked(filter) }
                    )
                }
            }
        }
    }

    // This divider lies outside the white Column, so it is placed by whatever layout hosts
    // ClassFilterRow rather than inside the bar's background.
    Divider(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
            color = Color(0xFFDDDDDD)
    )
}

/**
 * Shared chip for the bar and the sheet. Only the orange border tells selected from unselected
 * chips. The enabled flag controls both click handling and the content alpha.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun FilterChip(
        text: String,
        icon: Painter,
        selected: Boolean,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit = {}
) {
    // Chips keep their compact size instead of the minimum touch target
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The Surface is transparent, so contentColorFor(Color.Transparent) gives the base content
        // color and only its alpha changes with enabled. The label sets its own text color in its
        // style.
        Surface(
                onClick = onClick,
                modifier = modifier,
                enabled = enabled,
                shape = CircleShape,
                color = Color.Transparent,
                contentColor = contentColorFor(Color.Transparent).copy(
                        alpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled
                ),
                border = if (selected) BorderStroke(1.dp, Color(0xFFF26922)) else null,
                elevation = 2.dp
        ) {
            Row(
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null contentDescription, accessibility services read only the text label.
                Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier
                                .padding(2.dp)
                                .size(21.dp)
                )

                Spacer(Modifier.width(6.dp))

                // The line height equals the 12sp font size, so the label adds no extra line
                // spacing to the chip's height.
                Text(
                        text = text,
                        modifier = Modifier.wrapContentSize(Alignment.Center),
                        style = LocalTextStyle.current.copy(
                                color = Color(0xFF09101D),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = ComponentStyles.chipStyle,
                                lineHeight = 12.sp
                        )
                )

                // The trailing spacer acts as right-hand padding, because the Row itself has none.
                Spacer(Modifier.width(9.dp))
            }
        }
    }
}

/**
 * Sheet body holding a draft selection. The remember is keyed on selectedFilters, so a new list
 * from the caller resets the draft. The visibility effect also resets it when the sheet hides
 * without Apply.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
@Composable
fun ClassFilterSheetContent(
        modifier: Modifier = Modifier,
        filters: List<FilterValue>,
        selectedFilters: List<FilterValue>,
        sheetState: ModalBottomSheetState,
        onApply: (List<FilterValue>) -> Unit = {},
        onDismiss: () -> Unit = {},
        context: Context = LocalContext.current
) {
    // Example: the caller passes [A]. Tapping B makes the draft [A, B], while selectedFilters
    // stays [A] until onApply delivers the draft.
    var selectedFiltersState by remember(selectedFilters) { mutableStateOf(selectedFilters) }

    // Drop unapplied changes once the sheet has been hidden
    LaunchedEffect(sheetState.isVisible) {
        // The effect runs on the first composition and on each visibility change. A hidden sheet
        // restores the caller's list; a shown sheet leaves the draft as it is.
        if (!sheetState.isVisible) {
            selectedFiltersState = selectedFilters
        }
    }

    // The content is capped at half the available height, and verticalScroll lets a long filter
    // list scroll within that space.
    Column(
            modifier = modifier
                    .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .verticalScroll(rememberScrollState())
    ) {
        Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            FilterLabel(
                    text = `$InternalALPlugin`.getStringCompose(R.string.button_cancel),
                    onClick = onDismiss,
                    modifier = Modifier.testTag("CancelFilterBtn")
            )

            Text(
                    text = `$InternalALPlugin`.getStringCompose(R.string.label_filter_class),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = ComponentStyles.primaryButtonStyle
            )

            // Apply sends the current draft, then calls onDismiss. The draft is not cleared here;
            // the keyed remember or the visibility effect resets it.
            FilterLabel(
                    text = `$InternalALPlugin`.getStringCompose(R.string.label_filter_class_apply),
                    onClick = {
                        onApply(selectedFiltersState)
                        onDismiss()
                    },
                    modifier = Modifier.testTag("ApplyFilterBtn")
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        Text(
                text = `$InternalALPlugin`.getStringCompose(R.string.label_filter_class_description),
                style = LocalTextStyle.current.copy(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ComponentStyles.primaryButtonStyle,
                        lineHeight = 20.sp
                )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Filter chips wrap onto new lines, with 6dp between chips and 8dp between lines.
        FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The in check uses FilterValue equality, so equals decides which chips appear
            // selected. It also decides which entry a later tap removes.
            filters.forEach { filter ->
                val isSelected = filter in selectedFiltersState

                // Each icon loads from iconUrl through the context's Coil image loader. If the
                // request fails, the placeholder drawable is shown.
                FilterChip(
                        text = filter.displayName,
                        icon = rememberAsyncImagePainter(
                                model = filter.iconUrl,
                                imageLoader = context.imageLoader,
                                error = painterResource(R.drawable.ic_filter_placeholder)
                        ),
                        selected = isSelected,
                        modifier = Modifier.testTag("FilterChipSheet${filter.displayName}"),
                        onClick = {
                            if (isSelected) {
                                // The minus operator removes the first equal element and plus
                                // appends one, and each builds a new list, so the state write
                                // triggers recomposition. Example: on [A], tapping B gives [A, B],
                                // and tapping B again gives [A].
                                selectedFiltersState = selectedFiltersState - filter
                            } else {
                                selectedFiltersState = selectedFiltersState + filter
                            }
                        }
                )
            }
        }
    }
}
