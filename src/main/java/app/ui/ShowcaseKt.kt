/*
 * Builds an intro-showcase target from a title and description, laid out in a column with Material
 * Text. The layout is used as the showcase content for the given index and style.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.canopas.lib.showcase.IntroShowcaseScope
import com.canopas.lib.showcase.component.ShowcaseStyle

/**
 * Callable only inside an IntroShowcase content scope; appends to modifier with then, so modifiers
 * set before this call are kept.
 */
@Composable
fun IntroShowcaseScope.showcaseTarget(
    modifier: Modifier,
    index: Int,
    title: String,
    description: String,
    titleStyle: TextStyle = ShowcaseDefaults.titleStyle(ShowcaseStyle.Default),
    descriptionStyle: TextStyle = ShowcaseDefaults.descriptionStyle(ShowcaseStyle.Default),
    shape: ShowcaseStyle = ShowcaseDefaults.style(),
): Modifier = modifier.then(
    Modifier.introShowCaseTarget(
        index,
        shape
    ) {
        // The column stacks the title above the description.
        Column {
            Text(
                text = title,
                style = titleStyle
            )

            // This spacer keeps a fixed 6 dp gap between the title and the description, whatever
            // styles are passed in.
            Spacer(Modifier.height(6.dp))
            Text(
                text = description,
                style = descriptionStyle,
            )
        }
    }
)
