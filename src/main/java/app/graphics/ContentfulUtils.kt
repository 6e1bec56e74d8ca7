/*
 * Wraps a Contentful field read and an image URL build so that any thrown exception becomes a null
 * result.
 */
package app.graphics

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.LocalizedResource
import com.contentful.java.cda.image.ImageOption

fun LocalizedResource.getFieldOrNull(name: String?): Any? = runCatching { getField<Any>(name) }.getOrNull()

fun CDAAsset.urlForImageOrNull(
    vararg options: ImageOption
): String? = runCatching { urlForImageWith(*options) }.getOrNull()
