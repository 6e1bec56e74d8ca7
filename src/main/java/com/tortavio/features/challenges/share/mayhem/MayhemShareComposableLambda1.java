/*
 * Stateless composable body that calls mayhemShareScreen inside an optional trace span, unless
 * Compose lets it skip. A single shared INSTANCE is handed to d_2.c in MayhemShareComposables.
 * invoke adapts the generic two-argument call into Content.
 */
package com.tortavio.features.challenges.share.mayhem;

import C6.A_2;

import Q6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class MayhemShareComposableLambda1 implements p_2 {
    public static final MayhemShareComposableLambda1 INSTANCE = new MayhemShareComposableLambda1();

    MayhemShareComposableLambda1() {
    }

    public final void Content(Composer composer, int i) {
        // Skips only when both conditions hold: the low two bits of i equal 2 and the composer
        // reports it is skipping. For example, i = 6 gives 6 & 3 = 2 and can skip, while i = 7
        // gives 3 and always runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The number here equals the one MayhemShareComposables passes to d_2.c with this
            // INSTANCE, so the two must be changed together.
            ComposerKt.traceEventStart(-1849319862, i, -1, "com.tortavio.features.challenges.share.mayhem.ComposableSingletons$MayhemShareFragmentKt.lambda-1.<anonymous> (MayhemShareFragment.kt:53)");
        }
        MayhemShareScreenKt.mayhemShareScreen(null, composer, 0, 1);
        // Ends the span only if a trace is running. The early skip return comes before any span
        // starts, so it leaves nothing open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and the second to Number, so other argument types
        // throw ClassCastException.
        Content((Composer) obj, ((Number) obj2).intValue());
        return A_2.a;
    }
}
