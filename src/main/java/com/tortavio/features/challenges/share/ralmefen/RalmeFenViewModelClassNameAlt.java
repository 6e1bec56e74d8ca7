package com.tortavio.features.challenges.share.ralmefen;

// Class name key for the lazily keyed ViewModel key set.
public abstract class RalmeFenViewModelClassNameAlt {
   /**
    * Must stay identical to the map key string and to RalmeFenViewModel's full class name.
    */
   public static String CLASS_NAME = "com.tortavio.features.challenges.share.ralmefen.RalmeFenViewModel";
}
