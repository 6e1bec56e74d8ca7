/*
 * Studio search request that wraps a single Geo value under the geo key.
 */
package com.tortavio.data.remote.request

import com.google.gson.annotations.SerializedName
import com.tortavio.data.remote.partials.Geo

data class SearchStudiosRequest(
	@SerializedName("geo")
	val geo: Geo
)
