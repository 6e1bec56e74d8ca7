/*
 * Adds an extension that gets a Contentful asset's full URL through AssetUrlHelper.
 */
package com.tortavio.data.local

import app.contentful.model.AssetUrlHelper
import com.contentful.java.cda.CDAAsset

fun CDAAsset.getFullUrl(): String? {
    return AssetUrlHelper.getFullUrl(this)
}
