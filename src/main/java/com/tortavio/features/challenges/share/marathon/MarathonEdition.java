/*
 * Lists three marathon editions; getEntries returns one entry list, built from values() once when
 * the enum class loads.
 */
package com.tortavio.features.challenges.share.marathon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MarathonEdition {
   Marathon2023,
   Marathon2024,
   Marathon2025;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
