/*
 * Wraps the marathon share screen in the app theme: render passes the shared inner wrapper from
 * MarathonComposables to AppTheme as its content.
 */
package com.tortavio.features.challenges.share.marathon;

import kotlin.Unit;

import functions.Composable2ArgLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

final class MarathonLambda2 implements Composable2ArgLambda {
   public static final MarathonLambda2 INSTANCE;

   public final void render(Composer composer, int changed) {
      // Uses the same skip rule as the inner body: it skips only when changed & 3 is 2 and the
      // composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1374210112, changed, -1, "com.tortavio.features.challenges.share.marathon.ComposableSingletons$MarathonShareFragmentKt.lambda-2.<anonymous> (MarathonShareFragment.kt:56)");
         }

         // Reading MarathonComposables.INSTANCE first completes that class's static block, so
         // getLambda1 returns the wrapper already set. The 6 passed on gives 6 & 3 = 2.
         AppThemeKt.AppTheme(MarathonComposables.INSTANCE.getLambda1(), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   static {
      MarathonLambda2 instance = new MarathonLambda2();
      INSTANCE = instance;
   }
}
