/*
 * One page of studio results: the studios list plus pagination metadata, which may be null.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class StudioFullResponse(
  @SerializedName("pagination")
  val pagination: StudioPagination?,
  @SerializedName("studios")
  val studios: List<StudioResponse>
)
