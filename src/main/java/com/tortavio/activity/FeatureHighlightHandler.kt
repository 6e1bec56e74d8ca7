/*
 * Invoking it as a function or through showFeatureHighlight only clears the view model's
 * first-launch flag.
 */
package com.tortavio.activity

import com.tortavio.viewmodel.activities.HomeV2ViewModel

class FeatureHighlightHandler(private val viewModel: HomeV2ViewModel) : Function0<Unit> {
    fun showFeatureHighlight() {
        viewModel.clearFirstLaunchFlag()
    }

    override fun invoke() {
        showFeatureHighlight()
    }
}
