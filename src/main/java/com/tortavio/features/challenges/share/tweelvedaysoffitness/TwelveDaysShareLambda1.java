/*
 * Composable body that draws TwelveDaysScreen with default arguments, with optional tracing around
 * the call; invoke adapts the generic two-argument call into RenderContent and returns Unit.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import kotlin.Unit;

import functions.Composable2ArgLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class TwelveDaysShareLambda1 implements Composable2ArgLambda {
    public static final TwelveDaysShareLambda1 INSTANCE = new TwelveDaysShareLambda1();

    public final void RenderContent(Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1432788309, i, -1, "com.tortavio.features.challenges.share.tweelvedaysoffitness.ComposableSingletons$TwelveDaysShareFragmentKt.lambda-1.<anonymous> (TwelveDaysShareFragment.kt:56)");
            }
            TwelveDaysScreenKt.TwelveDaysScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when nothing changed and skipping is allowed; the composer then jumps past
        // this group without drawing it again.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and a Number.
        RenderContent((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
