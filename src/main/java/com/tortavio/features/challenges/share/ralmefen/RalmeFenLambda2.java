/*
 * Draws RalmeFenScreen inside the app theme by passing the inner wrapper from RalmeFenComposables
 * to AppTheme as its content.
 */
package com.tortavio.features.challenges.share.ralmefen;

import kotlin.Unit;

import functions.Composable2ArgLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppThemeKt;

final class RalmeFenLambda2 implements Composable2ArgLambda {
   public static final RalmeFenLambda2 INSTANCE;

   public final void render(Composer composer, int changed) {
      // Skips only when changed & 3 equals 2 and the composer is skipping.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-428057469, changed, -1, "com.tortavio.features.challenges.share.ralmefen.ComposableSingletons$RalmeFenFragmentKt.lambda-2.<anonymous> (RalmeFenFragment.kt:36)");
         }

         // Reading RalmeFenComposables.INSTANCE completes that class's static setup first, so
         // getLambda1 returns the wrapper already set. The 6 passed on gives 6 & 3 = 2.
         AppThemeKt.AppTheme(RalmeFenComposables.INSTANCE.getLambda1(), composer, 6);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Returns Unit because the interface's invoke must yield an Object.
      this.render((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   static {
      RalmeFenLambda2 instance = new RalmeFenLambda2();
      INSTANCE = instance;
   }
}
