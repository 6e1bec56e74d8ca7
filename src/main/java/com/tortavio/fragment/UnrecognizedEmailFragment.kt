/*
 * Shows the entered email during account creation when that email is not recognized, and offers
 * two ways on. The host must be CreateAccountActivity, which onAttach stores and onDetach clears.
 * The button handlers use it to go back, or to push EnterCodeCAFragment with the email and
 * username that newInstance wrote into the arguments. The view binding lives only between
 * onCreateView and onDestroyView.
 */
package com.tortavio.fragment

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import app.binding.CoordinatorButtonBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import com.tortavio.activity.CreateAccountActivity
import com.tortavio.viewmodel.fragments.UnrecognizedEmailFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnrecognizedEmailFragment :
    Hilt_UnrecognizedEmailFragment<UnrecognizedEmailFragmentViewModel>(){

    override var screenName = ScreenName.UNRECOGNIZED_EMAIL
    override val viewModel: UnrecognizedEmailFragmentViewModel by viewModels()
    override val analyticsScreenName: String
        get() = "profile:accountaccess:unrecognizedemail"
    override val analyticsScreenSection: String
        get() = "Profile"
    override val analyticsScreenSubsection: String
        get() = "AccountAccess"

    private var _binding: CoordinatorButtonBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding get() = _binding!!
    private var activityCallback: CreateAccountActivity? = null


    companion object {
        const val TAG = "unrecognizedEmail"
        private const val EXTRA_EMAIL = "create_account_email"
        private const val EXTRA_USERNAME = "create_account_username"

        /**
         * Use this factory rather than the constructor, since the screen reads the email and
         * username only from the argument bundle.
         */
        fun newInstance(email: String, username: String): UnrecognizedEmailFragment {
            val frag = UnrecognizedEmailFragment()
            val args = Bundle()
            args.putString(EXTRA_EMAIL, email)
            args.putString(EXTRA_USERNAME, username)
            frag.arguments = args

            return frag
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other host activity throws a ClassCastException here.
        activityCallback = context as CreateAccountActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CoordinatorButtonBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        activityCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackScreen(analyticsScreenName, analyticsScreenSection, analyticsScreenSubsection)
        // Pads the root by the system bar insets at the top and bottom edges.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM))

        // Shows an empty label if the email argument is absent.
        binding.labelTwo.text = arguments?.getString(EXTRA_EMAIL) ?: ""

        binding.otfButton.setOnClickListener {
            routeToCodeEnterScreen()
        }

        binding.primaryButton.setOnClickListener {
            // Does nothing when the fragment is detached, because the callback is then null.
            activityCallback?.navigateBack()
        }
    }

    private fun routeToCodeEnterScreen() {
        val email = arguments?.getString(EXTRA_EMAIL) ?: ""
        val username = arguments?.getString(EXTRA_USERNAME) ?: ""

        // Missing arguments are passed on as empty strings.
        val fragment = EnterCodeCAFragment.newInstance(email, username)
        activityCallback?.nextFragment(fragment, "enterCodeCA")
    }
}
