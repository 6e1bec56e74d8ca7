/*
 * Carries the frames, values and progress of one keyframe interpolation step as a single object,
 * filled by setValues and read through the getters.
 */
package app.animation;

public class KeyframeHolder {

    private float startFrame;

    private float endFrame;

    private Object startValue;

    private Object endValue;

    private float startProgress;

    private float endProgress;

    private float progress;

    public float getEndFrame() {
        return this.endFrame;
    }

    public Object getEndValue() {
        return this.endValue;
    }

    public float getEndProgress() {
        return this.endProgress;
    }

    public float getStartProgress() {
        return this.startProgress;
    }

    public float getProgress() {
        return this.progress;
    }

    public float getStartFrame() {
        return this.startFrame;
    }

    public Object getStartValue() {
        return this.startValue;
    }

    /**
     * Overwrites every field at once and returns this, so a caller can fill the holder and pass it
     * on in one expression. The animator reuses one instance, so values from an earlier call do
     * not survive.
     */
    public KeyframeHolder setValues(float startFrame, float endFrame, Object startValue, Object endValue, float startProgress, float endProgress, float progress) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.progress = progress;
        return this;
    }
}
