/*
 * Composable body that draws GraphShareSheetScreen; the Object-typed invoke unboxes the change
 * flags, delegates to the typed invoke and returns Unit.
 */
package com.tortavio.features.challengetracker.share;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import functions.Composable2ArgLambda;

final class GraphShareComposableLambda1 implements Composable2ArgLambda {
    public static final GraphShareComposableLambda1 INSTANCE = new GraphShareComposableLambda1();

    GraphShareComposableLambda1() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2 and composer.i() returns true;
        // for example changed = 6 gives 6 & 3 = 2, so i() decides, while changed = 0 always runs
        // the body.
        if ((changed & 3) != 2 || !composer.i()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(1025851116, changed, -1, "com.tortavio.features.challengetracker.share.ComposableSingletons$GraphShareActivityKt.lambda-1.<anonymous> (GraphShareActivity.kt:29)");
            }
            GraphShareSheetScreenKt.GraphShareSheetScreen(null, composer, 0, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
                return;
            }
            return;
        }
        composer.I();
    }
}
