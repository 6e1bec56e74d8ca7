/*
 * Builds the fragment's root content. Each composition either skips the whole group or wraps the
 * screen lambda from VelneRaFragmentComposables in AppTheme. When tracing is active, a start and
 * end trace event bracket that work.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeKt;

final class VelneRaFragmentLambda2 implements Function2 {

    public static final VelneRaFragmentLambda2 INSTANCE = new VelneRaFragmentLambda2();
    @Override
    public Object invoke(Object o, Object o2) {
        // The casts assume the runtime passes a Composer and a boxed int; any other types throw
        // ClassCastException before anything is drawn.
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Themed root of the fragment: draws lambda1, which holds VelneRaScreen, inside AppTheme.
     */
    public final void content(Composer composer, int idx) {
        // If nothing changed and skipping is allowed, the earlier output stays and AppTheme is not
        // called again.
        if ((idx & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key must match the one used for lambda2 in VelneRaFragmentComposables.
                ComposerKt.traceEventStart(-1388798492, idx, -1, "com.tortavio.features.challenges.share.velneRa.ComposableSingletons$VelneRaFragmentKt.lambda-2.<anonymous> (VelneRaFragment.kt:35)");
            }

            // getLambda1 returns the same static instance every time, so AppTheme receives an
            // identical content object on each recomposition.
            ThemeKt.AppTheme(VelneRaFragmentComposables.INSTANCE.getLambda1(), composer, 6);
            // Closes the trace event opened above; it runs only when tracing is active, so starts
            // and ends stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
