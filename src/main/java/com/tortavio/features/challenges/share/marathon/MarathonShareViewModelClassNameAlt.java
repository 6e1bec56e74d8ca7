package com.tortavio.features.challenges.share.marathon;

// Class name key for the lazily keyed ViewModel key set.
public abstract class MarathonShareViewModelClassNameAlt {
   /**
    * Must stay identical to the map key string and to MarathonShareViewModel's full class name.
    */
   public static String CLASS_NAME = "com.tortavio.features.challenges.share.marathon.MarathonShareViewModel";
}
