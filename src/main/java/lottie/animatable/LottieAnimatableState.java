/*
 * Read-only view of an animation's state: composition, iterations, repeat count, direction,
 * progress, clip spec and speed.
 */
package lottie.animatable;

import androidx.compose.runtime.A1_2;

import com.airbnb.lottie.LottieComposition;

public interface LottieAnimatableState extends A1_2 {
    LottieComposition getComposition();

    int getIterations();

    int getRepeatCount();

    boolean isReverse();

    float getProgress();

    LottieClipSpec getClipSpec();

    float getSpeed();
}
