/*
 * Draws the screen's top app bar by calling showTopAppBar with a fixed literal title and the light
 * rose color from ColorPalette. It is registered as lambda3 in VelneRaScreenComposables and
 * follows the same skip and trace steps as the other screen lambdas.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class VelneRaScreenLambda3 implements Function2 {

    public static final VelneRaScreenLambda3 INSTANCE = new VelneRaScreenLambda3();

    public final void content(Composer composer, int idx) {
        if ((idx & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key equals the one given to composableLambdaInstance for lambda3 in
                // VelneRaScreenComposables.
                ComposerKt.traceEventStart(389990992, idx, -1, "com.tortavio.features.challenges.share.velneRa.ComposableSingletons$VelneRaScreenKt.lambda-3.<anonymous> (VelneRaScreen.kt:369)");
            }

            // The title is a hard-coded literal, not a string resource, so it is not looked up per
            // locale.
            VelneRaScreenKt.showTopAppBar("VelneRa Full 2023", ColorPalette.getLightRose(), null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
