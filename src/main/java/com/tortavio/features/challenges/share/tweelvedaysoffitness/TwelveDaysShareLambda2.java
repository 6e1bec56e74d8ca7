/*
 * Composable body that wraps the content of TwelveDaysShareComposables' first lambda in AppTheme,
 * with optional tracing around the call; invoke unboxes the generic arguments and returns Unit.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import kotlin.Unit;

import functions.Composable2ArgLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

final class TwelveDaysShareLambda2 implements Composable2ArgLambda {
    public static final TwelveDaysShareLambda2 INSTANCE = new TwelveDaysShareLambda2();

    public final void RenderContent(Composer composer, int i) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((i & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1502345024, i, -1, "com.tortavio.features.challenges.share.tweelvedaysoffitness.ComposableSingletons$TwelveDaysShareFragmentKt.lambda-2.<anonymous> (TwelveDaysShareFragment.kt:55)");
            }
            // The content comes from the shared singleton's private static field, which has no
            // setter, so every recomposition passes AppTheme the same lambda instance.
            AppThemeKt.AppTheme(TwelveDaysShareComposables.INSTANCE.getLambda1(), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Taken only when the low two bits of i equal 2 and the composer reports that skipping is
        // allowed.
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object num) {
        RenderContent((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
