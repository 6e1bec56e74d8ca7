/*
 * Callback with one method that receives a TelemetryData record plus a selected second, two
 * screen-height ints, a picture Uri and four user-identity strings.
 */
package com.tortavio.fragment.performanceDetail;

import android.net.Uri;

import com.tortavio.data.remote.response.TelemetryData;

public interface TelemetryListener {
  void onTelemetry(TelemetryData data, int secondSelected, int heightScreen, int startHeightScreen, Uri remotePictureUrl, String email, String userFirstName, String userLastName, String fullName);
}
