/*
 * Draws the back icon for the screen. It is registered as lambda1 in VelneRaScreenComposables, and
 * the runtime calls it through invoke with a composer and change flags. It either skips its group
 * or emits one Icon, wrapped in trace events when tracing is on.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.tortavio.R;

import icons.IconMapping;
import iconsource.IconSources;
import com.sydalio.android.$InternalALPlugin;
import ui.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class VelneRaScreenLambda1 implements Function2 {

    public static final VelneRaScreenLambda1 INSTANCE = new VelneRaScreenLambda1();

    public final void content(Composer composer, int idx) {
        // The low two bits equal to 2 mean no change was flagged; together with a skipping
        // composer this keeps the icon already drawn.
        if ((idx & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This key must equal the one given to composableLambdaInstance for lambda1 in
                // VelneRaScreenComposables.
                ComposerKt.traceEventStart(-667840190, idx, -1, "com.tortavio.features.challenges.share.velneRa.ComposableSingletons$VelneRaScreenKt.lambda-1.<anonymous> (VelneRaScreen.kt:344)");
            }

            // The image comes from IconMapping applied to the shared IconSources source, and the
            // content description is the back_icon_description string, read through the composer
            // so it can follow the current configuration.
            IconKt.Icon(IconMapping.toImageVector(IconSources.INSTANCE.getIconSource()), $InternalALPlugin.getStringCompose(R.string.back_icon_description, composer, 6), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Returns Unit because Function2 must return an object; the real work happens in content.
        content((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
