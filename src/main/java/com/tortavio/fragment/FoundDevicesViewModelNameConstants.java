package com.tortavio.fragment;

// Class name of the view model, used as a lazy map key.
public abstract class FoundDevicesViewModelNameConstants {
  /**
   * Must equal FoundDevicesViewModel's fully qualified name, or key lookups miss.
   */
  public static String viewModelClassName = "com.tortavio.fragment.FoundDevicesViewModel";
}
