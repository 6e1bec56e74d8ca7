package com.tortavio.inbody;

import com.tortavio.R;
import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each constant holds a start color and an end color resource, in that order, inside a
 * Pair. Swapping the two arguments would reverse the gradient.
 */
public enum GradientColor {
   Red(new Pair<>(R.color.cardGradientRedStart, R.color.cardGradientRedEnd)),
   Blue(new Pair<>(R.color.cardGradientBlueStart, R.color.cardGradientBlueEnd)),
   Green(new Pair<>(R.color.cardGradientGreenStart, R.color.cardGradientGreenEnd)),
   Orange(new Pair<>(R.color.cardGradientOrangeStart, R.color.cardGradientOrangeEnd)),
   Yellow(new Pair<>(R.color.cardGradientYellowStart, R.color.cardGradientYellowEnd)),
   Grey(new Pair<>(R.color.cardGradientGreyStart, R.color.cardGradientGreyEnd));

   /**
    * Built once from values(), so getEntries() keeps declaration order: Red, Blue, Green, Orange,
    * Yellow, Grey.
    */
   private static final EnumEntries<GradientColor> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final Pair<Integer, Integer> gradientColors;

   private GradientColor(Pair<Integer, Integer> gradientColors) {
      this.gradientColors = gradientColors;
   }

   public static EnumEntries<GradientColor> getEntries() {
      return $ENTRIES;
   }

   public final Pair<Integer, Integer> getGradientColors() {
      return this.gradientColors;
   }
}
