package com.tortavio.fragment

import analytics2.ScreenName
import androidx.core.widget.NestedScrollView
import binding.HeaderBinding
import com.tortavio.viewmodel.BaseViewModel

/**
 * A variant of [BaseFragment] that works with a [BaseViewModel].
 */
abstract class BaseViewModelFragment<out T : BaseViewModel>:
  BaseFragment() {
  override var screenName: ScreenName = ScreenName.defaultScreen()

  /**
   * The content description replaces what screen readers announce for the whole header.
   */
  private fun setHeaderTitleAndDescription(header: HeaderBinding, headerTitle: String, headerDescription: String) {
    header.headerFragmentTitle.text = headerTitle
    header.root.contentDescription = headerDescription
  }

  fun scrollToView(scrollView: NestedScrollView, view_xpos: Int, view_ypos: Int) {
    scrollView.W(view_xpos, view_ypos)
  }

  /**
   * title and desc are resource IDs. The first becomes the visible header text and the second the
   * header's content description.
   */
  fun setFragmentTitle(header: HeaderBinding, title: Int, desc: Int) {
    val headerTitle = P3.a_2.e(this.resources, title)
    val headerDescription = P3.a_2.e(this.resources, desc)

    setHeaderTitleAndDescription(header, headerTitle, headerDescription)
  }
}
