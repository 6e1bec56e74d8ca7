/*
 * Enum of five metric kinds with no fields. getEntries returns a Kotlin entries list, built once
 * from values() in declaration order, so reordering the constants changes both ordinals and list
 * order.
 */
package com.tortavio.inbody;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MetricType {
   BODY_FAT,
   WEIGHT,
   SKELETAL_MUSCLE_MASS,
   BODY_FAT_MASS,
   METABOLIC_RATE;

   private static final EnumEntries<MetricType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<MetricType> getEntries() {
      return $ENTRIES;
   }
}
