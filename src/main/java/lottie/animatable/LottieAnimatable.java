/*
 * Contract for a suspending Lottie animation controller whose animate and snapTo take many
 * parameters; the nested bridges fill omitted ones from the controller's current state or from
 * fixed defaults before forwarding the call.
 */
package lottie.animatable;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.Continuation;

public interface LottieAnimatable extends LottieAnimatableState {
    /**
     * Suspending; the Continuation carries the caller's coroutine, and the returned Object may be
     * the coroutine-suspended marker rather than a result.
     */
    Object animate(LottieComposition composition, int repeatCount, int iterations, boolean reverse, float progress, LottieClipSpec clipSpec, float initialProgress, boolean flagBeforeMode, IterationMode iterationMode, boolean firstFlagAfterMode, boolean secondFlagAfterMode, Continuation continuation);

    Object snapTo(LottieComposition composition, float progress, int repeatCount, boolean progressChanged, Continuation continuation);

    // Default-argument bridges: each set bit of the mask selects the default value of one parameter
    public static abstract class LottieAnimatableDefaults {
        public static Object animate$default(
                LottieAnimatable lottieAnimatable,
                LottieComposition composition,
                int repeatCount,
                int iterations,
                boolean reverse,
                float progress,
                LottieClipSpec clipSpec,
                float initialProgress,
                boolean flagBeforeMode,
                IterationMode iterationMode,
                boolean firstFlagAfterMode,
                boolean secondFlagAfterMode,
                Continuation continuation,
                int defaultsMask,
                Object marker)
        {
            // A non-null marker signals a super call, which this bridge rejects before any default
            // is applied.
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: animate");
            }
            // Progress and clip spec are resolved into the locals first because the bit-64 default
            // for initial progress is computed from them.
            if ((defaultsMask & 16) != 0) {
                progress = lottieAnimatable.getProgress();
            }
            if ((defaultsMask & 32) != 0) {
                // the default is the current clip spec
                clipSpec = lottieAnimatable.getClipSpec();
            }
            // Bit 1 has no default, so composition always passes through; e.g. mask 6 takes repeat
            // count and iterations from current state and keeps every other argument.
            return lottieAnimatable.animate(
                    composition,
                    (defaultsMask & 2) != 0 ? lottieAnimatable.getRepeatCount() : repeatCount,
                    (defaultsMask & 4) != 0 ? lottieAnimatable.getIterations() : iterations,
                    (defaultsMask & 8) != 0 ? lottieAnimatable.isReverse() : reverse,
                    progress,
                    clipSpec,
                    (defaultsMask & 64) != 0
                            ? LottieAnimatableKt.computeProgress(composition, clipSpec, progress)
                            : initialProgress,
                    (defaultsMask & 128) != 0 ? false : flagBeforeMode,
                    (defaultsMask & 256) != 0 ? IterationMode.Immediately : iterationMode,
                    (defaultsMask & 512) != 0 ? false : firstFlagAfterMode,
                    (defaultsMask & 1024) != 0 ? false : secondFlagAfterMode,
                    continuation);
        }

        /**
         * Bits 1, 2, 4 and 8 select defaults for composition, progress, repeat count and
         * progressChanged; snapToProgress passes mask 9.
         */
        public static Object snapTo$default(
                LottieAnimatable lottieAnimatable,
                LottieComposition composition,
                float progress,
                int repeatCount,
                boolean progressChanged,
                Continuation continuation,
                int defaultsMask,
                Object marker)
        {
            if (marker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: snapTo");
            }
            // Composition is replaced from current state here, so a caller can pass null when bit
            // 1 is set.
            if ((defaultsMask & 1) != 0) {
                composition = lottieAnimatable.getComposition();
            }
            // When bits 2 and 8 are both set, progressChanged compares the current progress with
            // itself.
            if ((defaultsMask & 2) != 0) {
                progress = lottieAnimatable.getProgress();
            }
            // The bit-8 default is evaluated after progress is resolved, so it compares the
            // current progress with the final progress argument.
            return lottieAnimatable.snapTo(
                    composition,
                    progress,
                    (defaultsMask & 4) != 0 ? lottieAnimatable.getRepeatCount() : repeatCount,
                    (defaultsMask & 8) != 0 ? !(lottieAnimatable.getProgress() == progress) : progressChanged,
                    continuation);
        }
    }
}
