package com.tortavio.features.challenges.share.marathon;

// Class name key for the lazily keyed ViewModel map.
public abstract class MarathonShareViewModelClassName {
   /**
    * Must equal MarathonShareViewModel's full class name exactly, or the map key stops matching.
    */
   public static String CLASS_NAME = "com.tortavio.features.challenges.share.marathon.MarathonShareViewModel";
}
