/*
 * Declares a stateless singleton StudioShelfItem, so every reference is identical.
 */
package com.tortavio.data.remote.viewmodel

object LoadingResultsShelfItem : StudioShelfItem()
