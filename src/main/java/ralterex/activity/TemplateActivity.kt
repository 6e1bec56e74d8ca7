/*
 * Activity that shows the template layout and logs its view model's status message once it is
 * created. Every base context and every inflated view is passed through Translations, so both
 * resources and views go through that helper.
 */
package ralterex.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import e9.Logger2
import ralterex.R
import ralterex.viewmodel.TemplateViewModel
import sydalio.sdk.Translations

@AndroidEntryPoint
class TemplateActivity : Hilt_TemplateActivity<TemplateViewModel>() {

    override var screenName: ScreenName = ScreenName.UNRECOGNIZED_EMAIL

    override fun initializeViewModel(): TemplateViewModel {
        // The viewModels() delegate ties the view model to this activity, so the same instance
        // survives configuration changes while onCreate runs again.
        val viewModel: TemplateViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(newBase: Context) {
        // The wrapping has to happen before super gets the context, so that everything resolved
        // through this activity uses the wrapped context.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template)
        // This runs on every onCreate, including after recreation, so the message can be logged
        // more than once for one view model.
        viewModel.statusMessage.let {
            Logger2.d("Template active test: $it")
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // The result of initView is ignored; the view returned is whatever the default inflation
        // produces.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
