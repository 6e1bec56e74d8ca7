/*
 * out T lets SearchResult<Sub> stand where SearchResult<Super> is expected.
 */
package com.tortavio.data.remote.viewmodel

data class SearchResult<out T>(val data: T, val isFreshSearch: Boolean)
