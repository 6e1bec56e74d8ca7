/*
 * Base fragment that inflates the upcoming-classes layout and offers a fixed list of placeholder
 * items for subclasses to show while classes load. The list has one loading header followed by
 * loading class rows. The binding exists only between onCreateView and onDestroyView.
 */
package com.tortavio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.LoadingBookingClass
import com.tortavio.data.remote.viewmodel.LoadingBookingClassHeader
import com.tortavio.databinding.FragmentUpcomingClassesBinding
import com.tortavio.viewmodel.BaseViewModel

/**
 * Base Fragmnt to show loading class skeletons and header items
 */
abstract class BaseLoadingClassesFragment<T : BaseViewModel> : BaseFragment() {

    companion object {
        private const val NUM_LOADING_ITEMS = 6
    }

    private var _binding: FragmentUpcomingClassesBinding? = null
    var shouldShowSkeleton = true

    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException.
     */
    val binding: FragmentUpcomingClassesBinding get() = _binding!!

    /**
     * With NUM_LOADING_ITEMS at 6, this list holds 7 items: the header plus six references to the
     * same LoadingBookingClass.
     */
    val loadingItems: List<BookingClassItem> =
        listOf<BookingClassItem>(LoadingBookingClassHeader) + (1..NUM_LOADING_ITEMS).map { LoadingBookingClass }

    /**
     * Required for init the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpcomingClassesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Required for destroy of the fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null


    }
}
