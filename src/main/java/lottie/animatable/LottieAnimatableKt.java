/*
 * Creates Lottie animatables, remembers them across recompositions and snaps them, resolving a
 * start progress for the snapTo default bridge.
 */
package lottie.animatable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.airbnb.lottie.LottieComposition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class LottieAnimatableKt {
    /**
     * Each call makes a new instance.
     */
    public static final LottieAnimatable createAnimatable() {
        return new LottieAnimatableImpl();
    }

    public static final float computeProgress(LottieComposition composition, LottieClipSpec clipSpec, float progress) {
        return resolveProgress(composition, clipSpec, progress);
    }

    /**
     * Returns 1.0 for negative progress and 0.0 otherwise, e.g. -0.5 gives 1.0 and 0.7 gives 0.0;
     * composition and clip spec do not change the result.
     */
    private static final float resolveProgress(LottieComposition composition, LottieClipSpec clipSpec, float progress) {
        if (progress < 0.0f && composition == null) {
            return 1.0f;
        }
        if (composition == null) {
            return 0.0f;
        }
        if (progress < 0.0f) {
            return 1.0f;
        }
        return 0.0f;
    }

    public static final LottieAnimatable rememberLottieAnimatable(Composer composer, int changed) {
        // Two groups open here and close in reverse order below; each start must be matched by an
        // end.
        composer.startReplaceableGroup(2024497114);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    2024497114, changed, -1, "com.airbnb.lottie.compose.rememberLottieAnimatable (LottieAnimatable.kt:28)");
        }
        composer.startReplaceableGroup(-610207850);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The empty sentinel means nothing is stored yet, so the first composition creates the
        // animatable and later ones reuse it.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = createAnimatable();
            composer.updateRememberedValue(rememberedValue);
        }
        LottieAnimatable lottieAnimatable = (LottieAnimatable) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lottieAnimatable;
    }

    public static final Object snapToProgress(LottieAnimatable lottieAnimatable, Continuation continuation) {
        LottieComposition composition = lottieAnimatable.getComposition();
        lottieAnimatable.getClipSpec();
        // Mask 9 takes composition from current state and computes progressChanged; progress comes
        // from resolveProgress and repeat count is fixed at 1.
        Object snapTo$default =
                LottieAnimatable.LottieAnimatableDefaults.snapTo$default(
                        lottieAnimatable, null,
                        resolveProgress(composition, null, lottieAnimatable.getProgress()), 1, false, continuation, 9,
                        null);
        // Passes the suspended marker through so the caller suspends; otherwise the snap has
        // finished and Unit is returned.
        return snapTo$default == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? snapTo$default : Unit.INSTANCE;
    }
}
