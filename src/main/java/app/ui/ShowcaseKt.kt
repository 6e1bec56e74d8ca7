package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.canopas.lib.showcase.component.h_2
import q4.b_2

/**
 * Callable only where a b_2 is in scope; appends to the existing chain with then, so modifiers set
 * before this call are kept.
 */
context(b_2)
@Composable
fun Modifier.showcaseTarget(
    index: Int,
    title: String,
    description: String,
    titleStyle: TextStyle = ShowcaseDefaults.titleStyle(h_2.e),
    descriptionStyle: TextStyle = ShowcaseDefaults.descriptionStyle(h_2.e),
    shape: h_2 = ShowcaseDefaults.style(),
): Modifier = this.then(
    Modifier.a(
        index,
        shape
    ) {
        // Title sits above the description, separated by a fixed 6 dp gap.
        Column {
            Text(
                text = title,
                style = titleStyle
            )

            Spacer(Modifier.height(6.dp))
            Text(
                text = description,
                style = descriptionStyle,
            )
        }
    }
)
