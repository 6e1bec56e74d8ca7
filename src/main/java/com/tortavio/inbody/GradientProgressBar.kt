/*
 * Draws a horizontal segmented progress bar: a grey full-width track, a filled stroke coloured by
 * a two-colour linear gradient, and transparent vertical cuts between equal-width sections. Each
 * section stands for the value range between two consecutive dividers, and the first section
 * starts at barMinimum. The fill width is found by locating the section that holds progress and
 * interpolating inside it. Setting progress or dividers, and every layout pass, rebuilds the
 * shader and both paths from the current width; barMinimum is read only during those rebuilds.
 * Drawing order matters: the track comes first, then the fill, then the CLEAR-mode dividers that
 * punch through both.
 */
package com.tortavio.inbody

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.max
import com.tortavio.R

@Suppress("TooManyFunctions")
class GradientProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    init {
        // Software layer so the CLEAR xfermode of the divider paint cuts through the bar
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Setting progress rebuilds the gradient shader and the filled path.
     */
    var progress : Float = 0f
        set(value) {
            field = value
            updateProgressShader()
            updateBarPaths()
            invalidate()
        }

    /**
     * Value at the left edge of the first section; changing it alone redraws nothing until
     * progress, dividers or layout trigger a rebuild.
     */
    var barMinimum = 0f

    private val backgroundPath: Path = Path()
    private val progressPath: Path = Path()
    /**
     * Must stay declared above the paints, since setupProgressBarPaint reads it while they are
     * being initialised.
     */
    private val cornerRadius: Float = dpToPx(8f, context)

    /**
     * Must hold at least one divider, because dividers.last() throws on an empty array. The
     * default is already ascending and does not pass through the setter.
     */
    var dividers: Array<GradientProgressBarDivider> = arrayOf(
        GradientProgressBarDivider(.3f, GradientColor.Grey),
        GradientProgressBarDivider(.5f, GradientColor.Blue),
        GradientProgressBarDivider(.7f, GradientColor.Green),
        GradientProgressBarDivider(1f, GradientColor.Red)
    )
        set(value) {
            // Sorted ascending by value, which getMinMaxDivider relies on to find the section
            // enclosing progress.
            field = value.sortedWith { divider1: GradientProgressBarDivider, divider2: GradientProgressBarDivider ->
                divider1.dividerValue compareTo divider2.dividerValue
            }.toTypedArray()
            updateProgressShader()
            updateBarPaths()
            invalidate()
        }

    /**
     * Only the initial shader; updateProgressShader replaces it with one that spans the current
     * fill width.
     */
    private val gradient: LinearGradient = LinearGradient(0f, 0f, 0f, 0f,  Color.GREEN, Color.BLACK, Shader.TileMode.CLAMP)

    private val backgroundPaint = Paint().apply {
        setupProgressBarPaint(this)
        color  = ContextCompat.getColor(context, R.color.grey4)
    }

    private val progressPaint = Paint().apply {
        setupProgressBarPaint(this)
        shader = gradient
    }

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color =  Color.TRANSPARENT
        strokeWidth = dpToPx(2f, context)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        isAntiAlias = true
    }

    /**
     * Both paths are single horizontal lines at mid-height; the stroke width and corner effect
     * from setupProgressBarPaint give them their bar shape.
     */
    private fun updateBackgroundPath(barMiddleHeight: Float) {
        backgroundPath.reset()
        backgroundPath.moveTo(0f, barMiddleHeight)
        backgroundPath.lineTo(width.toFloat(), barMiddleHeight)
        backgroundPath.close()
    }

    private fun updateProgressPath(barMiddleHeight: Float, progressWidth: Float) {
        progressPath.reset()
        progressPath.moveTo(0f, barMiddleHeight)
        progressPath.lineTo(progressWidth, barMiddleHeight)
        progressPath.close()
    }

    private fun dpToPx(dp: Float, context: Context): Float {
        // Scales by densityDpi over 160; for example, 8dp on a 480dpi screen gives 24px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun drawDividers(canvas: Canvas) {
        val dividerCount = dividers.size
        // Lines go at equal fractions of the width whatever the divider values are: with four
        // dividers and width 400 they fall at 100, 200 and 300, with none at either end.
        val dividerWidth = 1f / dividerCount * width
        for (i in 1 .. dividerCount - 1) {
            val x = dividerWidth * i
            canvas.drawLine(x, 0f, x,  height.toFloat(), dividerPaint)
        }
    }

    private fun getDividerSpan(previousDividerIndex: Int, currentDividerIndex: Int):Float {
        return if (previousDividerIndex == -1 ) {
            // A previous index of -1 marks the first section, which spans from barMinimum up to
            // the first divider.
            dividers[currentDividerIndex].dividerValue - barMinimum
        } else {
            dividers[currentDividerIndex].dividerValue - dividers[previousDividerIndex].dividerValue
        }
    }

    private fun updateProgressShader() {
        val progressBarSizeAndDivider: Pair<Float, GradientProgressBarDivider> = getGradientBarInformation()
        progressPaint.shader = LinearGradient(
            0f,
            0f,
            progressBarSizeAndDivider.first,
            0f,
            ContextCompat.getColor(context, progressBarSizeAndDivider.second.gradient.gradientColors.first),
            ContextCompat.getColor(context, progressBarSizeAndDivider.second.gradient.gradientColors.second),
            Shader.TileMode.CLAMP
        )
    }

    private fun updateBarPaths() {
        val barMiddleHeight = height / 2f
        val progressSizeAndGridInformation: Pair<Float, GradientProgressBarDivider> = getGradientBarInformation()
        // The width is clamped at zero because a progress below barMinimum gives a negative
        // interpolated width.
        updateProgressPath(barMiddleHeight, max(progressSizeAndGridInformation.first, 0f))
        updateBackgroundPath(barMiddleHeight)
    }

    /**
     * Returns the filled width of the bar for the current progress, with the divider whose gradient colours it uses.
     * Every divider section has the same on-screen width; the progress is interpolated inside its section.
     */
    private fun getGradientBarInformation( ):Pair<Float, GradientProgressBarDivider> {
        val dividerMinMax = getMinMaxDivider()
        // Progress at or past the last divider fills the whole width with the last divider's
        // colours.
        return if (dividerMinMax.dividerIndexStart + 1 == dividers.size) {
            Pair( width.toFloat(), dividers.last() )
        } else {
            val dividerGapSize = 1f / dividers.size * width
            val dividerScale = getDividerSpan(dividerMinMax.dividerIndexStart, dividerMinMax.dividerIndexEnd)
            // Fraction of the section that progress already covers. With the default dividers,
            // barMinimum 0, width 400 and progress 0.6: section (1,2), gap 100, span 0.2, fraction
            // (0.2 - 0.1) / 0.2 = 0.5, giving 100*2 + 50 = 250 with the green divider.
            val diffBetweenDividerAndPosition = (dividerScale -   (dividers[dividerMinMax.dividerIndexEnd].dividerValue - progress)) / dividerScale
            val startGap = (dividerGapSize * (dividerMinMax.dividerIndexStart + 1)) + (diffBetweenDividerAndPosition * dividerGapSize)
            Pair( startGap, dividerMinMax.gradientDivider)
        }
    }

    /**
     * Finds the dividers enclosing the current progress; a start index of -1 means the progress lies before the first divider.
     */
    private fun getMinMaxDivider() : GradientRangeInfo {
        dividers.forEachIndexed { index, divider ->
            if (progress == divider.dividerValue )  {
                return if (index == dividers.size - 1) {
                    GradientRangeInfo(index, index, dividers[index])
                } else {
                    GradientRangeInfo(index, index + 1, dividers[index + 1])
                }
            } else if (progress < divider.dividerValue) {
                // At index 0 this gives a start of -1, meaning progress lies before the first
                // divider.
                return GradientRangeInfo(index - 1, index , dividers[index])
            }
        }
        // Progress above every divider is treated the same as progress on the last one.
        return  GradientRangeInfo(dividers.size - 1, dividers.size - 1, dividers.last())
    }

    private fun setupProgressBarPaint(paintObject: Paint) {
        paintObject.style = Paint.Style.STROKE
        paintObject.strokeWidth = dpToPx(8f, context)
        paintObject.pathEffect = CornerPathEffect(cornerRadius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(backgroundPath, backgroundPaint)
        canvas.drawPath(progressPath, progressPaint)
        drawDividers(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The paths depend on width and height, which are only known after layout, so progress set
        // before the first layout is only placed correctly here.
        updateBarPaths()
        updateProgressShader()
        invalidate()
    }

    private data class GradientRangeInfo(val dividerIndexStart : Int, val dividerIndexEnd : Int,val gradientDivider: GradientProgressBarDivider)
}
