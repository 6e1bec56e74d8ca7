/*
 * Declares how the Hilt component injects dependencies into ShopFragment.
 */
package com.tortavio.fragment.homeV2.hometabs;

public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
