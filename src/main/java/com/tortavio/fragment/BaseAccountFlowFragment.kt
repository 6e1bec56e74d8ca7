package com.tortavio.fragment

import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import com.sydalio.android.`$InternalALPlugin`
import analytics2.ScreenName
import com.tortavio.databinding.HeaderBinding
import com.tortavio.viewmodel.BaseViewModel

abstract class BaseAccountFlowFragment<T : BaseViewModel> : BaseFragment() {

    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Sets the title of the current fragment
     * @param header the header to be filled out
     * @param headerTitle the title of the current screen
     * @param headerDescription the content description of the current screen
     */
    private fun setFragmentTitle(header: HeaderBinding, headerTitle: String, headerDescription: String) {
        header.headerTitle.text = headerTitle

        // The description goes on the header root, so screen readers announce it there rather than
        // the visible title text.
        val screenName = headerDescription
        header.root.contentDescription = screenName
    }

    /**
     * Both arguments must be string resource ids. They are resolved through the localization
     * plugin before being applied.
     */
    fun setFragmentTitle(header: HeaderBinding, @StringRes title: Int, @StringRes desc: Int) {
        setFragmentTitle(
            header,
            `$InternalALPlugin`.getStringNoDefaultValue(resources, title),
            `$InternalALPlugin`.getStringNoDefaultValue(resources, desc)
        )
    }

    /**
     * The scroll is animated. Coordinates are positions in the scroll view's content.
     */
    fun scrollToView(scrollView: NestedScrollView, view_xpos: Int, view_ypos: Int) {
        scrollView.smoothScrollTo(view_xpos, view_ypos)
    }
}
