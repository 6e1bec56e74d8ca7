/*
 * Composable body that renders the first Push30ShareComposables lambda inside AppTheme, with the
 * same skip rule and optional tracing as the first lambda. It fetches that lambda from the holder
 * on each run instead of storing it.
 */
package com.tortavio.features.challenges.share.push30;

import C6.A_2;

import Q6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

final class Push30ShareComposableLambda2 implements p_2 {
    public static final Push30ShareComposableLambda2 INSTANCE = new Push30ShareComposableLambda2();

    Push30ShareComposableLambda2() {
    }

    public final void Content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Same number as the key Push30ShareComposables gives d_2.c for lambda2.
            ComposerKt.traceEventStart(1647176675, i, -1, "com.tortavio.features.challenges.share.push30.ComposableSingletons$Push30ShareFragmentKt.lambda-2.<anonymous> (Push30ShareFragment.kt:54)");
        }
        // Touching Push30ShareComposables.INSTANCE finishes that class's static setup, which fills
        // lambda1 before lambda2, so a built lambda comes back here.
        AppThemeKt.AppTheme(Push30ShareComposables.INSTANCE.getComposableLambda1(), composer, 6);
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
