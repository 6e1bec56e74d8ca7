/*
 * Feeds a ViewPager a shelf of studio search result cards, along with loading and no-results
 * cards. It also listens for page changes. It remembers the studio id of the selected page and of
 * the page to its right, so that after the data is replaced previousPosition can find where the
 * user was. setStudioData seeds those ids from the first two results when they are empty or when
 * the search is fresh. An empty list still yields one error page. Because getItemPosition returns
 * POSITION_NONE, every notifyDataSetChanged makes the ViewPager rebuild all pages, so new data or
 * a new location is drawn.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.model.LatLng
import com.tortavio.data.remote.viewmodel.LoadingResultsShelfItem
import com.tortavio.data.remote.viewmodel.NoResultsShelfItem
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.data.remote.viewmodel.StudioShelfItem
import com.tortavio.databinding.SearchStudiosErrorCardBinding
import com.tortavio.databinding.SearchStudiosResultCardBinding
import com.tortavio.databinding.SearchStudiosSkeletonCardBinding
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.viewholder.SearchStudioResultListener
import com.tortavio.viewholder.StudioResultsViewHolder

class StudioResultsShelfAdapter(
    private val searchStudioResultListener: SearchStudioResultListener,
    private val isSetHomeStudioMode: Boolean
) :
    PagerAdapter(), ViewPager.OnPageChangeListener {

    /**
     * Assigning a location rebuilds the pages, so each result card is bound again with the new
     * location.
     */
    var lastKnownUserLocation: LatLng? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Only setStudioData assigns this list, which keeps the remembered ids seeded from the same
     * data.
     */
    var studiosData: List<StudioShelfItem> = ArrayList()
        private set
    /**
     * Read only when a result card is instantiated, and changing it does not notify, so it applies
     * to pages created afterwards.
     */
    var userUnitLocale: UnitLocale = UnitLocale.IMPERIAL

    fun setStudioData(studioData: List<StudioShelfItem>, isFreshSearch: Boolean = false) {
        // A fresh search clears both ids, so the checks below reseed them from the new list's
        // first two items.
        if (isFreshSearch) {
            lastStudioSelected = ""
            lastStudioSelectedRight = ""
        }

        // Seeds only when empty, so an id kept from earlier data may be missing from the new list;
        // previousPosition falls back in that case.
        if (lastStudioSelected.isEmpty() && studioData.isNotEmpty() && studioData[0] is StudioResultViewModel) {
            lastStudioSelected = (studioData[0] as StudioResultViewModel).studioId
        }

        if (lastStudioSelectedRight.isEmpty() && studioData.size >= 2 && studioData[1] is StudioResultViewModel) {
            lastStudioSelectedRight = (studioData[1] as StudioResultViewModel).studioId
        }

        studiosData = studioData
        notifyDataSetChanged()
    }

    private var lastStudioSelected = ""
    private var lastStudioSelectedRight = ""

    /**
     * instantiateItem returns the page's root view itself as the key object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * An empty list still counts as one page, so a single error card is shown.
     */
    override fun getCount() = if (studiosData.isEmpty()) 1 else studiosData.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)

        if (studiosData.isEmpty()) {
            val errorBinding = SearchStudiosErrorCardBinding.inflate(inflater, container, false)
            val view = errorBinding.root
            container.addView(view)
            return view
        }

        // Each branch inflates without attaching, and the also block then adds the view once. The
        // loading branch adds its own view and returns early, which skips also, so no view is
        // added twice.
        return when (val studio = studiosData[position]) {
            is StudioResultViewModel -> {
                val binding = SearchStudiosResultCardBinding.inflate(inflater, container, false)
                val view = binding.root
                val viewHolder =
                    StudioResultsViewHolder(binding, searchStudioResultListener, isSetHomeStudioMode, userUnitLocale)
                viewHolder.onItemBound(studio, lastKnownUserLocation)
                view
            }
            is NoResultsShelfItem -> {
                val errorBinding = SearchStudiosErrorCardBinding.inflate(inflater, container, false)
                errorBinding.root
            }
            is LoadingResultsShelfItem -> {
                val skeletonBinding = SearchStudiosSkeletonCardBinding.inflate(inflater, container, false)
                val view = skeletonBinding.root
                container.addView(view)
                skeletonBinding.shimmerViewContainer.startShimmer()

                return view
            }
        }.also {
            container.addView(it)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //no op
    }

    override fun onPageSelected(position: Int) {
        // Stops when the position is past the data, for example on the lone error page, where
        // position 0 and size 0.
        if (studiosData.size <= position) {
            return
        }

        if (studiosData[position] is StudioResultViewModel) {
            lastStudioSelected = (studiosData[position] as StudioResultViewModel).studioId
        }

        // The right-hand id changes only when a result sits to the right; otherwise the older
        // value is kept.
        if (position + 1 < studiosData.size && studiosData[position + 1] is StudioResultViewModel) {
            lastStudioSelectedRight = (studiosData[position + 1] as StudioResultViewModel).studioId
        }
    }

    /**
     * Tries the selected id, then the right-hand id, then the last index. For example, if the
     * selected studio is gone and the right one is now at index 3, it returns 3. With empty data
     * the last index is -1.
     */
    fun previousPosition(): Int {
        val leftPosition = positionOfStudio(lastStudioSelected)

        if (leftPosition != -1) {
            return leftPosition
        }

        val rightPosition = positionOfStudio(lastStudioSelectedRight)

        return if (rightPosition != -1) {
            rightPosition
        } else {
            studiosData.size - 1
        }
    }

    /**
     * Linear scan that returns the first index whose result has this id, or -1 when none does.
     */
    fun positionOfStudio(studioId: String): Int {
        studiosData.forEachIndexed { index, any ->
            if (any is StudioResultViewModel && any.studioId == studioId) {
                return index
            }
        }
        return -1
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
