/*
 * Immutable shop entry with a title, a link URL and an optional image URL.
 */
package com.tortavio.data.local.localaddress

data class ShopDetail(val title: String, val url: String, val imageUrl: String?)
