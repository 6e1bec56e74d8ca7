/*
 * Resolves image requests whose URI points into the app's bundled assets, recognized by a file
 * scheme and a first path segment of android_asset, and streams the named asset through Okio,
 * reporting it as loaded from disk. The AssetManager is fetched from the context lazily, on the
 * first load.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

/** A {@link RequestHandler} for loading assets from disk. */
class AssetRequestHandler extends RequestHandler {

  private static final int ASSET_PREFIX_LENGTH =
                (android.net.ContentResolver.SCHEME_FILE + ":///android_asset/")
                        .length();

  private final Context context;

  private AssetManager assetManager;
  private final Object lock = new Object();

  AssetRequestHandler(Context context) {
    this.context = context;
  }

  static String getAssetPath(Request request) {
    return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override public boolean canHandle(Request data) {
    Uri uri = data.uri;
    return android.net.ContentResolver.SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && "android_asset".equals(uri.getPathSegments().get(0));
  }

  @Override public RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
    // Checked again under the lock so that threads arriving together on the first load do not each
    // fetch the manager.
    if (assetManager == null) {
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }
    Source source = Okio.source(assetManager.open(getAssetPath(request)));
    return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
  }
}
