/*
 * Enum with one constant that pairs an AverageType with a drawable resource id for a chip
 * background. getEntries returns the Kotlin entries list, which is built once from values().
 */
package com.tortavio.inbody;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.tortavio.R;
import com.tortavio.data.local.AverageType;

public enum ChipStyle {
   BlankChip(AverageType.MINIMUM, R.drawable.blank_chip_background);

   private static final EnumEntries<ChipStyle> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int backgroundRes;
   private final AverageType labelRes;

   /**
    * The constructor takes the label first and the background second, the reverse of the field
    * declaration order.
    */
   private ChipStyle(AverageType labelRes, int backgroundRes) {
      this.labelRes = labelRes;
      this.backgroundRes = backgroundRes;
   }

   public static EnumEntries<ChipStyle> getEntries() {
      return $ENTRIES;
   }

   public final int getBackgroundRes() {
      return this.backgroundRes;
   }

   public final AverageType getLabelRes() {
      return this.labelRes;
   }
}
