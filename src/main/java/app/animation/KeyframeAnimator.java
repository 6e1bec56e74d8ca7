/*
 * Supplies a value for a keyframe span. computeValue loads its arguments into one reused
 * KeyframeHolder and passes it to getValue. The base getValue ignores the holder and returns the
 * value given at construction, or null by default.
 */
package app.animation;

import com.airbnb.lottie.value.LottieValueCallback;

public class KeyframeAnimator {
    private final KeyframeHolder keyframeHolder;
    private LottieValueCallback valueCallback;

    protected Object value = null;

    public KeyframeAnimator() {
        this.keyframeHolder = new KeyframeHolder();
    }

    public KeyframeAnimator(Object value) {

        this.keyframeHolder = new KeyframeHolder();
        this.value  = value;
    }

    public Object getValue(KeyframeHolder keyframeHolder) {
        return this.value;
    }

    public final Object computeValue(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float progress) {
        // The same holder is refilled on every call, so a getValue override must not keep it past
        // the call.
        return this.getValue(this.keyframeHolder.setValues(startFrame, endFrame, startValue, endValue, startProgress, endProgress, progress));
    }

    public final void setValueCallback(LottieValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
