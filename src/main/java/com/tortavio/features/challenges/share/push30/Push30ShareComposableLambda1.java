/*
 * Stateless composable body that calls Push30ShareScreen inside an optional trace span, unless
 * Compose lets it skip. Push30ShareComposables wraps its single INSTANCE with d_2.c, and invoke
 * routes the generic two-argument call into Content.
 */
package com.tortavio.features.challenges.share.push30;

import C6.A_2;

import Q6.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class Push30ShareComposableLambda1 implements p_2 {
    public static final Push30ShareComposableLambda1 INSTANCE = new Push30ShareComposableLambda1();

    Push30ShareComposableLambda1() {
    }

    public final void Content(Composer composer, int i) {
        // Returns early only if i & 3 is 2 and the composer is skipping. For example, i = 2 or i =
        // 10 can skip, while i = 0 always runs the body.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This number equals the one Push30ShareComposables passes to d_2.c alongside this
            // INSTANCE, so keep them equal.
            ComposerKt.traceEventStart(346143118, i, -1, "com.tortavio.features.challenges.share.push30.ComposableSingletons$Push30ShareFragmentKt.lambda-1.<anonymous> (Push30ShareFragment.kt:55)");
        }
        Push30ShareScreenKt.Push30ShareScreen(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A non-Composer first argument or a non-Number second argument makes these casts throw
        // ClassCastException.
        Content((Composer) obj, ((Number) obj2).intValue());
        return A_2.a;
    }
}
