/*
 * Paging counters from the server; each is nullable, so absent fields arrive as null rather than
 * zero.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class StudioPagination(
  @SerializedName("pageIndex")
  val pageIndex: Int?,
  @SerializedName("pageSize")
  val pageSize: Int?,
  @SerializedName("totalCount")
  val totalCount: Int?,
  @SerializedName("totalPages")
  val totalPages: Int?
)
