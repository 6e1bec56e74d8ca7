/*
 * Composable body that wraps the first MayhemShareComposables lambda in AppTheme, with the same
 * skip check and optional tracing as the first lambda. It reads that lambda from the holder every
 * time Content runs instead of keeping its own reference.
 */
package com.tortavio.features.challenges.share.mayhem;

import C6.A_2;

import Q6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

final class MayhemShareComposableLambda2 implements p_2 {
    public static final MayhemShareComposableLambda2 INSTANCE = new MayhemShareComposableLambda2();

    MayhemShareComposableLambda2() {
    }

    public final void Content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This number matches the key MayhemShareComposables gives d_2.c for lambda2.
            ComposerKt.traceEventStart(-548286305, i, -1, "com.tortavio.features.challenges.share.mayhem.ComposableSingletons$MayhemShareFragmentKt.lambda-2.<anonymous> (MayhemShareFragment.kt:52)");
        }
        // Reaching MayhemShareComposables.INSTANCE completes that class's static setup first, and
        // that setup assigns lambda1 before lambda2, so the getter returns a built lambda here.
        AppThemeKt.AppTheme(MayhemShareComposables.INSTANCE.getComposableLambda1(), composer, 6);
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
