/*
 * Composable body that makes one c0_2.b call inside an optional trace span, unless it is skipped.
 * Its single INSTANCE is wrapped by d_2.c in Push30ShareScreenComposables, and invoke adapts the
 * two-argument call into Content.
 */
package com.tortavio.features.challenges.share.push30;

import C6.A_2;

import J.c0_2;

import Q6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class Push30ShareScreenComposableLambda1 implements p_2 {
    public static final Push30ShareScreenComposableLambda1 INSTANCE = new Push30ShareScreenComposableLambda1();

    Push30ShareScreenComposableLambda1() {
    }

    public final void Content(Composer composer, int i) {
        // Skips only when the low two bits of i equal 2, for example i = 6, and the composer
        // reports it is skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This number equals the key Push30ShareScreenComposables passes to d_2.c for this
            // INSTANCE, so change both together.
            ComposerKt.traceEventStart(294358985, i, -1, "com.tortavio.features.challenges.share.push30.ComposableSingletons$Push30ShareScreenKt.lambda-1.<anonymous> (Push30ShareScreen.kt:78)");
        }
        // The first argument is computed anew on every run that is not skipped, since nothing here
        // stores it.
        c0_2.b(L.b_2.a(K.a_2.a_3.a.a()), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return A_2.a;
    }
}
