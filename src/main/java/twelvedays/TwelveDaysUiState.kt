package twelvedays

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.tortavio.data.local.DayTwelveDaysInfo

/** The layout of the 12 Days share card: Modern from 2024 on, Legacy before. */
sealed interface TwelveDaysUiState {
    val data: List<ContentItem>

    data class Modern(override val data: List<ContentItem>) : TwelveDaysUiState
    data class Legacy(override val data: List<ContentItem>) : TwelveDaysUiState
}

/** The frame a day's picture sits in. */
enum class ImageShape(val widthRatio: Float, val heightRatio: Float) {
    SQUARE(1f, 1f),
    HORIZONTAL_RECTANGLE(3f, 2f),
    VERTICAL_RECTANGLE(2f, 3f),
}

/**
 * One day of the 12 Days card: its position (1 to 12), texts, background and picture, the text
 * colours, a tilt in degrees, and whether the member attended (dayInfo).
 */
data class ContentItem(
    val position: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val imageRes: Int,
    val titleColor: Color,
    val subtitleColor: Color,
    val rotation: Float = 0f,
    val isSortedDays: Int = 0,
    val dayInfo: DayTwelveDaysInfo,
    val imageShape: ImageShape = ImageShape.SQUARE,
)
