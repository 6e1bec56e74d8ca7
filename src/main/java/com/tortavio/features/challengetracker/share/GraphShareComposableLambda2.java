/*
 * Composable body that applies AppTheme around the singleton lambda1, so the share sheet screen is
 * drawn inside the theme.
 */
package com.tortavio.features.challengetracker.share;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Composable2ArgLambda;

import theme.AppTheme;

final class GraphShareComposableLambda2 implements Composable2ArgLambda {
    public static final GraphShareComposableLambda2 INSTANCE = new GraphShareComposableLambda2();

    GraphShareComposableLambda2() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Same gate as lambda1: changed = 2 with composer.i() true skips the body and calls
        // composer.I(), while changed = 1 always runs it.
        if ((changed & 3) != 2 || !composer.i()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-935591241, changed, -1, "com.tortavio.features.challengetracker.share.ComposableSingletons$GraphShareActivityKt.lambda-2.<anonymous> (GraphShareActivity.kt:28)");
            }
            // lambda1 is read from the singleton at call time rather than stored here.
            AppTheme.apply(GraphShareComposableSingletons.INSTANCE.getLambda1(), composer, 6);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return;
            }
            return;
        }
        composer.I();
    }
}
