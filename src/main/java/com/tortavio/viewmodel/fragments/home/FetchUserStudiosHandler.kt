/*
 * Decides which studios to load classes for once the member's studios arrive, then passes that
 * list on to fetchClassesWithFilter.
 */
package com.tortavio.viewmodel.fragments.home

import android.content.Context

import com.tortavio.data.remote.viewmodel.SearchResult
import com.tortavio.data.remote.viewmodel.StudioResultViewModel

/**
 * Success callback of [BookFragmentViewModel.fetchUserStudiosThenClasses].
 */
internal class FetchUserStudiosHandler(
    private val deeplinkStudioUUID: String?,
    private val viewModel: BookFragmentViewModel,
    private val deepLinkStudioName: String?,
    private val context: Context,
    private val filters: Set<Int>
) : (SearchResult<List<StudioResultViewModel>>) -> Unit {
    override fun invoke(studios: SearchResult<List<StudioResultViewModel>>) {
        var mInGroupStudio = true
        // By default every studio returned for the member is searched.
        var listOfStudioIdWrapper = studios.data.map { it.studioId }
        if (!deeplinkStudioUUID.isNullOrEmpty()) {
            // A deep-link id replaces the list with that one studio; for example, ids [a, b] with
            // link c give [c].
            listOfStudioIdWrapper = listOf(deeplinkStudioUUID)
            val idList = studios.data.map { it.studioId }
            // If the linked studio is not one of the member's, its name comes from the link and
            // the search is marked as outside the group.
            if (!idList.contains(deeplinkStudioUUID)) {
                viewModel.setCurrentStudioName(deepLinkStudioName)
                mInGroupStudio = false
            }
        }
        viewModel.fetchClassesWithFilter(context, listOfStudioIdWrapper, filters, mInGroupStudio)
    }
}
