/*
 * Builds two shared composable wrappers once, when the class loads, and hands them out through
 * getters. Wrapper two draws the app theme with wrapper one as its content, and wrapper one draws
 * the marathon share screen.
 */
package com.tortavio.features.challenges.share.marathon;

import functions.Composable2ArgLambda;
import composable.ComposableLambdas;

// Holds the fragment's composable content lambdas as shared singletons.
public final class MarathonComposables {
   public static final MarathonComposables INSTANCE = new MarathonComposables();
   private static Composable2ArgLambda lambda1;
   private static Composable2ArgLambda lambda2;

   public final Composable2ArgLambda getLambda1() {
      return lambda1;
   }

   public final Composable2ArgLambda getLambda2() {
      return lambda2;
   }

   static {
      // Each key is the same number that the matching render singleton passes to traceEventStart.
      lambda1 = ComposableLambdas.composableLambdaInstance(830921003, false, MarathonLambda1.INSTANCE);
      lambda2 = ComposableLambdas.composableLambdaInstance(-1374210112, false, MarathonLambda2.INSTANCE);
   }
}
