/*
 * Callback interface with one method, onClose, that takes no arguments and returns nothing.
 */
package com.tortavio.fragment.performanceDetail;

public interface PerformanceDetailCloseListener {
  void onClose();
}
