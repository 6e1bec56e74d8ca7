/*
 * Shows the out-of-studio workout summary screen. Hilt injects the activity, onCreate inflates its
 * layout, and initializeViewModel supplies the activity-scoped view model to the base class. The
 * localization plugin wraps the base context and sees each view as it is inflated.
 */
package com.tortavio.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.sydalio.android.`$InternalALPlugin`
import com.tortavio.R
import analytics2.ScreenName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OutOfStudioWorkoutSummaryActivity :
    Hilt_OutOfStudioWorkoutSummaryActivity<OutOfStudioWorkoutSummaryViewModel>() {

    override var screenName = ScreenName.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_out_of_studio_workout_summary)
    }

    override fun initializeViewModel(): OutOfStudioWorkoutSummaryViewModel {
        // The viewModels() delegate is lazy, so the instance is created on first access and is
        // kept across configuration changes.
        val viewModel: OutOfStudioWorkoutSummaryViewModel by viewModels()
        return viewModel
    }

    // Sydalio wraps the context so that translated strings are served
    override fun attachBaseContext(context: Context) {
        // This must happen in attachBaseContext, before onCreate, so the layout inflated there
        // already uses the wrapped context.
        super.attachBaseContext(`$InternalALPlugin`.wrap(context))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The plugin's return value is ignored; the view still comes from the normal inflation
        // path.
        `$InternalALPlugin`.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
