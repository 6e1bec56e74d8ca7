/*
 * Hilt entry point installed in FragmentComponent, declaring the method through which that
 * component injects a ShopFragment's @Inject fields.
 */
package com.tortavio.fragment.homeV2.hometabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopFragmentInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
