package com.tortavio.viewmodel.fragments.home

import android.content.Context

import com.tortavio.features.booking.AllClassesResponse

/**
 * Success callback of [BookFragmentViewModel.fetchClassesWithFilter].
 */
internal class FetchClassesWithFilterHandler(
    private val isMyStudiosSearch: Boolean,
    private val viewModel: BookFragmentViewModel,
    private val context: Context,
    private val currentFilters: Set<Int>
) : (AllClassesResponse) -> Unit {
    override fun invoke(allClassesResponse: AllClassesResponse) {
        // The new snapshot takes the my-studios flag of this search, so any other search
        // clears it here.
        viewModel.fetchedSnapshot = BookFragmentViewModel.FetchedClassesSnapshot(
            allClassesResponse.studioIds,
            allClassesResponse.allClasses,
            allClassesResponse.allBookings,
            isMyStudiosSearch
        )
        // Runs after the snapshot is replaced, so the filters read the newly fetched classes.
        viewModel.applyTimeFilters(context, currentFilters, viewModel.classFilterSet)

        viewModel.appRatingEventRepository.trackRatingEvent("SuccessfulClassScheduleApiEvent")
    }
}
