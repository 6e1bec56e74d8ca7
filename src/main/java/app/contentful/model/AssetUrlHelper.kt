package app.contentful.model

import com.contentful.java.cda.CDAAsset

/**
 * Contentful serves asset URLs without a scheme ("//host/path"); they get https.
 */
object AssetUrlHelper {
    fun getFullUrl(asset: CDAAsset?): String? =
        asset?.url()?.let { if (it.startsWith("//")) "https:$it" else it }
}

fun CDAAsset?.toUrl(): String? = AssetUrlHelper.getFullUrl(this)
