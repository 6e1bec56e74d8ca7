/*
 * Draws the marathon share screen as the inner composable body, or skips it when Compose allows.
 */
package com.tortavio.features.challenges.share.marathon;

import kotlin.Unit;

import functions.Composable2ArgLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class MarathonLambda1 implements Composable2ArgLambda {
   public static final MarathonLambda1 INSTANCE;

   public final void render(Composer composer, int changed) {
      // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
      // example, changed 6 gives 6 & 3 = 2, so it may skip, while changed 0 gives 0 and always
      // renders.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(830921003, changed, -1, "com.tortavio.features.challenges.share.marathon.ComposableSingletons$MarathonShareFragmentKt.lambda-1.<anonymous> (MarathonShareFragment.kt:57)");
         }

         // The final 1 is a defaults mask with its lowest bit set, so the screen uses its own
         // default in place of the null first argument.
         MarathonShareScreenKt.MarathonShareScreen(null, composer, 0, 1);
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
      MarathonLambda1 instance = new MarathonLambda1();
      INSTANCE = instance;
   }
}
