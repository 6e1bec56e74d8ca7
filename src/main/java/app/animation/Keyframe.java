/*
 * Describes one segment of a Lottie animation: a start and end value, the frames where they sit,
 * and the interpolators that shape the change between them. Start and end progress are derived
 * lazily from the owning LottieComposition and cached. The start and end values, read as float or
 * int, are cached the same way. containsProgress checks an overall progress against that cached
 * span, and withValues makes a composition-free copy that spans 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
    // -3987645.8F and 784923401 mark a cached value that has not been read yet
    private float cachedStartFloat;
    private float cachedEndFloat;
    private int cachedStartInt;
    private int cachedEndInt;
    /**
     * Float.MIN_VALUE means the value has not been computed yet. It is the smallest positive
     * float, not a negative number, so a computed value equal to it is simply recomputed on the
     * next call.
     */
    private float startProgress;
    private float endProgress;
    public PointF startPoint;
    public PointF endPoint;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Null means the keyframe runs to the end of the animation; getEndProgress then returns 1.
     */
    public Float endFrame;
    public final float startFrame;

    private final LottieComposition composition;

    /**
     * Uses one interpolator for the whole value, leaving the x and y interpolators null.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.cachedStartFloat = -3987645.8F;
        this.cachedEndFloat = -3987645.8F;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStartFloat = -3987645.8F;
        this.cachedEndFloat = -3987645.8F;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    protected Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.cachedStartFloat = -3987645.8F;
        this.cachedEndFloat = -3987645.8F;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe: both ends hold the same value. With no composition, its progress
     * spans 0 to 1, and with all three interpolators null, isHold() returns true.
     */
    public Keyframe(Object value) {
        this.cachedStartFloat = -3987645.8F;
        this.cachedEndFloat = -3987645.8F;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Called only by withValues(). Like the single-value constructor, it sets no composition and
     * no interpolators.
     */
    private Keyframe(Object startValue, Object endValue) {
        this.cachedStartFloat = -3987645.8F;
        this.cachedEndFloat = -3987645.8F;
        this.cachedStartInt = 784923401;
        this.cachedEndInt = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Uses the half-open span [start, end). With start 0.5 and end 0.75, progress 0.75 belongs to
     * the next keyframe, so adjacent keyframes sharing a boundary do not both claim it. Without a
     * composition the span is 0 to 1, so progress 1.0 falls outside it.
     */
    public boolean containsProgress(float progress) {
        return progress >= this.getStartProgress() && progress < this.getEndProgress();
    }

    public Keyframe withValues(Object startValue, Object endValue) {
        return new Keyframe(startValue, endValue);
    }

    /**
     * Float.MIN_VALUE marks "not computed yet". Example: start progress 0.5, endFrame 45,
     * startFrame 30, getDurationFrames() 60 gives 0.5 + 15/60 = 0.75.
     */
    public float getEndProgress() {
        if (this.composition == null) {
            return 1.0F;
        } else {
            if (this.endProgress == Float.MIN_VALUE) {
                if (this.endFrame == null) {
                    this.endProgress = 1.0F;
                } else {
                    float startProgress = this.getStartProgress();
                    // If getDurationFrames() returns 0, this gives Infinity or NaN.
                    float endValue = (this.endFrame - this.startFrame) / this.composition.getDurationFrames();
                    this.endProgress = startProgress + endValue;
                }
            }

            return this.endProgress;
        }
    }

    public float getEndValueFloat() {
        if (this.cachedEndFloat == -3987645.8F) {
            // The cast unboxes endValue, so a non-Float value throws ClassCastException and null
            // throws NullPointerException. If the real value equals the sentinel, the cast just
            // repeats on each call and gives the same result.
            this.cachedEndFloat = (Float) this.endValue;
        }

        return this.cachedEndFloat;
    }

    public int getEndValueInt() {
        // Works like the float reader but for Integer values. A real value of 784923401 is re-read
        // on every call and still returns the right number.
        if (this.cachedEndInt == 784923401) {
            this.cachedEndInt = (Integer) this.endValue;
        }

        return this.cachedEndInt;
    }

    /**
     * Example: startFrame 30, getStartFrame() 0, getDurationFrames() 60 gives 0.5.
     */
    public float getStartProgress() {
        if (this.composition == null) {
            // Without a composition this returns 0 and caches nothing.
            return 0.0F;
        } else {
            if (this.startProgress == Float.MIN_VALUE) {
                // Measures the offset from the composition's first frame, scaled by its length in
                // frames. getEndProgress reuses this result and adds this keyframe's own length on
                // top.
                this.startProgress = (this.startFrame - this.composition.getStartFrame()) / this.composition.getDurationFrames();
            }

            return this.startProgress;
        }
    }

    public float getStartValueFloat() {
        if (this.cachedStartFloat == -3987645.8F) {
            this.cachedStartFloat = (Float) this.startValue;
        }

        return this.cachedStartFloat;
    }

    public int getStartValueInt() {
        if (this.cachedStartInt == 784923401) {
            this.cachedStartInt = (Integer) this.startValue;
        }

        return this.cachedStartInt;
    }

    public boolean isHold() {
        // True only when all three interpolators are null, as for both composition-free
        // constructors. A keyframe built with any interpolator returns false.
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public String toString() {
        String startText = String.valueOf(this.startValue);
        // The x and y interpolators are left out, so keyframes that differ only in those print the
        // same text.
        return "Keyframe{startValue=" + startText + ", endValue=" + String.valueOf(this.endValue) + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + String.valueOf(this.interpolator) + "}";
    }
}
