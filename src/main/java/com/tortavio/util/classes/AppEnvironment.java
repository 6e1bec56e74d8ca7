/*
 * Lists the app environments, each holding a fixed label string. Every constant except UNKNOWN
 * uses its own name as the label, and getEntries exposes the constants as a Kotlin EnumEntries
 * list.
 */
package com.tortavio.util.classes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppEnvironment {
   PROD("PROD"),
   UAT("UAT"),
   SIT("SIT"),
   UNKNOWN("");

   private static final EnumEntries<AppEnvironment> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String environment;

   public static EnumEntries<AppEnvironment> getEntries() {
      return $ENTRIES;
   }

   private AppEnvironment(String environment) {
      this.environment = environment;
   }

   public final String getEnvironment() {
      return this.environment;
   }
}
