package com.tortavio.features.challenges.share.ralmefen;

// Class name key for the lazily keyed ViewModel map.
public abstract class RalmeFenViewModelClassName {
   /**
    * Must equal RalmeFenViewModel's full class name exactly, or the map key stops matching.
    */
   public static String CLASS_NAME = "com.tortavio.features.challenges.share.ralmefen.RalmeFenViewModel";
}
