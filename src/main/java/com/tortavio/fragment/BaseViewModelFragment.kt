/*
 * Adds header helpers to the fragment base. setFragmentTitle turns two string resource IDs into
 * translated text, puts the first in the header's title view and the second in its root's content
 * description. scrollToView smoothly scrolls a NestedScrollView to the given coordinates.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import androidx.core.widget.NestedScrollView
import app.binding.ScrollContentBinding
import com.tortavio.viewmodel.BaseViewModel
import sydalio.sdk.Translations

/**
 * A variant of [BaseFragment] that works with a [BaseViewModel].
 */
abstract class BaseViewModelFragment<out T : BaseViewModel>:
  BaseFragment() {
  override var screenName: ScreenName = ScreenName.EMPTY

  private fun setHeaderTitleAndDescription(header: ScrollContentBinding, headerTitle: String, headerDescription: String) {
    header.titleView.text = headerTitle
    header.root.contentDescription = headerDescription
  }

  fun scrollToView(scrollView: NestedScrollView, view_xpos: Int, view_ypos: Int) {
    scrollView.smoothScrollTo(view_xpos, view_ypos)
  }

  fun setFragmentTitle(header: ScrollContentBinding, title: Int, desc: Int) {
    val headerTitle = Translations.translateObject(this.resources, title)
    val headerDescription = Translations.translateObject(this.resources, desc)

    setHeaderTitleAndDescription(header, headerTitle, headerDescription)
  }
}
