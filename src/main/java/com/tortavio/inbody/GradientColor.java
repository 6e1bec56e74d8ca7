package com.tortavio.inbody;

import events.ConnectionEvent;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each constant holds a start color and an end color resource, in that order, inside a
 * ConnectionEvent. Swapping the two arguments would reverse the gradient.
 */
public enum GradientColor {
   Red(new ConnectionEvent(R.color.cardGradientRedStart, R.color.cardGradientRedEnd)),
   Blue(new ConnectionEvent(R.color.cardGradientBlueStart, R.color.cardGradientBlueEnd)),
   Green(new ConnectionEvent(R.color.cardGradientGreenStart, R.color.cardGradientGreenEnd)),
   Orange(new ConnectionEvent(R.color.cardGradientOrangeStart, R.color.cardGradientOrangeEnd)),
   Yellow(new ConnectionEvent(R.color.cardGradientYellowStart, R.color.cardGradientYellowEnd)),
   Grey(new ConnectionEvent(R.color.cardGradientGreyStart, R.color.cardGradientGreyEnd));

   /**
    * Built once from values(), so getEntries() keeps declaration order: Red, Blue, Green, Orange,
    * Yellow, Grey.
    */
   private static final EnumEntries<GradientColor> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final ConnectionEvent gradientColors;

   private GradientColor(ConnectionEvent gradientColors) {
      this.gradientColors = gradientColors;
   }

   public static EnumEntries<GradientColor> getEntries() {
      return $ENTRIES;
   }

   public final ConnectionEvent getGradientColors() {
      return this.gradientColors;
   }
}
