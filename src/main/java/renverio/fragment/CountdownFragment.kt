package renverio.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import analytics2.ScreenName
import app.binding.TitleBinding
import app.ble.device.EdgeToEdgeUtils
import dagger.hilt.android.AndroidEntryPoint
import renverio.R
import renverio.viewmodel.WorkoutCountdownViewModel
import sydalio.sdk.Translations

@AndroidEntryPoint
class CountdownFragment : Hilt_CountdownFragment<WorkoutCountdownViewModel>() {

    override val viewModel : WorkoutCountdownViewModel by viewModels()

    private var _binding : TitleBinding? = null

    private var countDownFinishedCallback: CountdownListener? = null

    private val binding: TitleBinding
        get() = _binding!!

    override var screenName: ScreenName = ScreenName.EMPTY


    /**
     * Called when a fragment is first attached to its context.
     * The context must implement [CountdownListener].
     * @param context
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement CountdownListener makes attaching fail with an exception.
        countDownFinishedCallback = if (context is CountdownListener) {
            context
        }
        else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

    }

    /**
     * Called to have the fragment instantiate its user interface view.
     * This will be called between [.onCreate] and
     * [.onActivityCreated].
     *
     *
     * If you return a View from here, you will later be called in  [.onDestroyView] when the view is being released.
     *
     * @param inflater
     * The LayoutInflater object that can be used to inflate views in the fragment,
     * @param container
     * Parent view.
     * @param savedInstanceState
     * Reconstructs a fragment from a previous saved state.
     * @return
     * The View for the fragment's UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = TitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called when the view previously created by  [.onCreateView] has been detached from the fragment.
     * The next time the fragment needs to be displayed, a new view will be created.
     * This is called after  [.onStop]  and before  [.onDestroy()]  . It is called *regardless* of
     * whether  [.onCreateView]  returned a non-null view.
     *
     * Releases the view binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     *
     * This sets up the window's system bars and starts the countdown.
     *
     * @param view
     * The View returned by [.onCreateView].
     * @param savedInstanceState
     * If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @see .onCreateView
     */
    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both system bars are hidden while the countdown is on screen.
        activity?.window?.let { window -> EdgeToEdgeUtils.applyEdgeToEdge(window, false, false) }

        // Any value of zero or more is shown and animated, and any negative value is taken as the
        // end of the countdown.
        viewModel.startCountdown(3, 1500L)

        // Observing with viewLifecycleOwner stops updates along with the view, so the observer
        // does not reach the binding after the view is released.
        viewModel.getCountdownValue().observe(
            viewLifecycleOwner
        ) { value ->
            when {
                value != null && value >= 0 -> {
                    // Show the start text at zero, otherwise the remaining count.
                    when (value) {
                        0 -> binding.titleText.text =
                            Translations.translateObject(
                                this@CountdownFragment,
                                R.string.beginning_text
                            )

                        else -> binding.titleText.text = value.toString()
                    }
                    beginCountdownAnimation(binding.titleText)
                }

                else -> {
                    // The fragment removes itself before notifying the host, so the host's
                    // callback runs with the removal already queued; the commit itself is applied
                    // later.
                    activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.remove(this@CountdownFragment)
                        ?.commit()
                    countDownFinishedCallback?.onCounterFinished()
                }
            }
        }
    }

    /**
     * Runs a scaling animation on the given text label.
     * Text label zooms in and fades in, and once that is done,
     * scales out, and returns to its initial layout state.
     * @param secondLabel TextView that holds the seconds count down.
     */
    private fun beginCountdownAnimation(secondLabel: TextView) {
        // The label must be made visible again because resetLabel leaves it GONE after every tick.
        secondLabel.visibility = View.VISIBLE

        // Zoom in and fade in
        secondLabel
            .animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    animation.cancel()

                    // Finish by scaling out.
                    secondLabel
                        .animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setDuration(200)
                        .setStartDelay(300)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)
                                resetLabel(secondLabel)
                            }
                        }).start()
                }
            })
    }

    /**
     * Resets the given countdown text label to the initial state prior to the countdown animation.
     * @param secondLabel TextView that holds the seconds count down.
     */
    private fun resetLabel(secondLabel: TextView) {
        // Scale 2 and alpha 0 are the start point for the next tick, which animates down to scale
        // 1 and up to full opacity.
        secondLabel.apply {
            visibility = View.GONE
            animation = null
            alpha = 0f
            scaleX = 2f
            scaleY = 2f
        }
    }

    /**
     * A callback for when the countdown has finished.
     */
    interface CountdownListener {
        fun onCounterFinished()
    }

}
