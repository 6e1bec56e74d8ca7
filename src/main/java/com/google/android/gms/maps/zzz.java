/*
 * Adapts a GoogleMap.OnMapClickListener to the internal zzam callback type: each C call passes its
 * LatLng unchanged to the stored listener's onMapClick.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

final class zzz
  extends com.google.android.gms.maps.internal.zzam
{
  final GoogleMap.OnMapClickListener d;
  
  zzz(GoogleMap paramGoogleMap, GoogleMap.OnMapClickListener paramOnMapClickListener)
  {
    this.d = paramOnMapClickListener;
  }
  
  @Override
  public final void C(LatLng paramLatLng)
  {
    this.d.onMapClick(paramLatLng);
  }
}
