/*
 * Renders VelneRaScreen as the body that VelneRaFragmentLambda2 places inside AppTheme. The
 * Compose runtime reaches it through invoke, passing the current composer and the change flags.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class VelneRaFragmentLambda1 implements Function2 {

    public static final VelneRaFragmentLambda1 INSTANCE = new VelneRaFragmentLambda1();

    public final void content(Composer composer, int idx) {
        // When the low two flag bits equal 2 and the composer allows skipping, nothing is redrawn
        // and this group's earlier output is kept.
        if ((idx & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Matches the key that lambda1 was registered with in VelneRaFragmentComposables.
                ComposerKt.traceEventStart(1781953871, idx, -1, "com.tortavio.features.challenges.share.velneRa.ComposableSingletons$VelneRaFragmentKt.lambda-1.<anonymous> (VelneRaFragment.kt:36)");
            }

            VelneRaScreenKt.VelneRaScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The casts assume a Composer and a boxed number; any other argument type throws
        // ClassCastException.
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
