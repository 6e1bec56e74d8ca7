/*
 * Callbacks a studio search result list uses to show details, open classes, and add or remove
 * favorite studios.
 */
package com.tortavio.viewholder

import android.view.View

import com.tortavio.data.remote.viewmodel.StudioResultViewModel

interface SearchStudioResultListener {
    fun showStudioDetails()
    fun viewClasses(view: View)
    fun addFavoriteStudio(newFavStudio: StudioResultViewModel)
    fun removeFavoriteStudio(studioToBeRemoved: StudioResultViewModel)
}
