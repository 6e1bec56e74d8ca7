/*
 * A button that shrinks its floating action button into spinning dots while work runs, then grows
 * back and reports the result. startLoading animates the FAB width and height down to targetSize,
 * then hides it and starts the dots. requestShake or shakeWithCallback records the outcome and
 * marks a result pending. The dots drawable calls back into onAnimationLoop, and only then does a
 * pending result stop the dots and reverse the size animators. After that, an error fades the FAB
 * out and runs the callback or onErrorAnimationEnd, while a success calls onSuccessAnimationEnd.
 */
package com.tortavio.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.tortavio.R
import java.lang.ref.WeakReference
import sydalio.sdk.Translations

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), LoadingAnimationDrawable.AnimationLoopListener {
    /**
     * Width and height in pixels that the FAB shrinks to before the dots appear.
     */
    private val targetSize = 20

    private lateinit var fab: FloatingActionButton
    private lateinit var spinningDotsView: View
    private val fadeAnimation: Animation

    private var isLoading = false
    private var isResultPending = false // Only do something with the result when the dots are on the last frame
    /**
     * True when the pending result is an error; it selects the fade-out branch once the reverse
     * animation ends.
     */
    private var shouldShake = false

    private lateinit var dotsAnimation: LoadingAnimationDrawable
    private lateinit var widthAnimation: ValueAnimator
    private lateinit var heightAnimation: ValueAnimator

    private val animationDuration: Long

    /**
     * Held weakly, so the button does not keep the listener reachable.
     */
    private var listenerRef: WeakReference<ResultListener>? = null
    /**
     * One-shot action run in place of onErrorAnimationEnd for an error result; it is cleared after
     * use or on success.
     */
    private var callback: (() -> Unit)? = null

    init {
        fadeAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out)

        animationDuration = context.resources.getInteger(R.integer.loading_button_animation_duration).toLong()

        initViews()
    }

    private fun initViews() {
        this.setBackgroundColor(Color.TRANSPARENT)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.view_loading_button, this, true)

        fab = findViewById(R.id.loadingFab)

        spinningDotsView = findViewById(R.id.loadingDots)
        val dotsDrawable = ContextCompat.getDrawable(context, R.drawable.loading_anim) as AnimationDrawable

        // Wrapped so that startLoading can read the background back as a LoadingAnimationDrawable.
        spinningDotsView.background = LoadingAnimationDrawable(dotsDrawable)
    }

    interface ResultListener {
        fun onSuccessAnimationEnd()
        fun onErrorAnimationEnd()
    }

    // Animate the FAB backwards
    private fun reverseAnimators() {
        widthAnimation.reverse()
        heightAnimation.reverse()
    }

    // Fades out the FAB and returns the button to its normal state
    private fun fadeOutFab() {
        fab.animation = fadeAnimation
        fab.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // NO OP
            }

            // Re-enabling and clearing the loading state wait until the fade ends, and then the
            // animation is detached from the FAB.
            override fun onAnimationEnd(animation: Animation) {
                this@LoadingButton.isEnabled = true
                this@LoadingButton.isLoading = false

                fab.animation.setAnimationListener(null)
                fab.animation = null

                isResultPending = false
            }

            override fun onAnimationRepeat(animation: Animation) {
                // NO OP
            }
        }
        )
        fab.animation.start()
    }

    private fun updateFabWidth(valueAnimator: ValueAnimator) {
        // The animators are built with ofInt, so the value is an Int pixel size; assigning
        // layoutParams again requests a new layout.
        val newWidth = valueAnimator.animatedValue as Int

        val params = fab.layoutParams
        params.width = newWidth
        fab.layoutParams = params
    }

    private fun updateFabHeight(valueAnimator: ValueAnimator) {
        val newHeight = valueAnimator.animatedValue as Int

        val params = fab.layoutParams
        params.height = newHeight
        fab.layoutParams = params
    }

    override fun onAnimationLoop() {
        // Without a pending result this does nothing, and the dots keep running.
        if (isResultPending) {

            // end animation
            dotsAnimation.stop()
            spinningDotsView.visibility = View.INVISIBLE
            fab.show()

            // Replaces any listeners already on the animator with the single end handler below.
            widthAnimation.removeAllListeners()
            widthAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Fade out the fab and return to normal state
                    if (shouldShake) {
                        fadeOutFab()
                        // A stored callback takes the place of onErrorAnimationEnd and is cleared
                        // after one call.
                        callback?.apply {
                            invoke()
                            callback = null
                        } ?: run {
                            listenerRef?.get()?.onErrorAnimationEnd()
                        }
                    } else {
                        isEnabled = true
                        isLoading = false
                        isResultPending = false
                        callback = null
                        listenerRef?.get()?.onSuccessAnimationEnd()
                    }
                }
            })
            // Posted to the view's message queue, so reversing starts after this callback returns;
            // it runs the sizes back from targetSize to the FAB's starting width and height.
            this@LoadingButton.post { this.reverseAnimators() }
        }
    }

    fun playFadeOut() {
        fadeOutFab()
    }

    /**
     * Tells the button to animate into a loading state
     */
    fun startLoading() {
        // Calls made while already loading are ignored, so the animators are not rebuilt
        // mid-animation.
        if (isLoading) {
            return
        }

        announceForAccessibility(Translations.translateObject(resources, R.string.generic_loading))

        this.isEnabled = false
        this.isLoading = true
        // Clears any result left from the previous run before the new animation starts.
        this.isResultPending = false
        this.shouldShake = false

        fab.animation = null
        spinningDotsView.visibility = INVISIBLE
        fab.show()

        val animatorSet = AnimatorSet()

        // Starts from the FAB's current size; the later reverse returns to these values.
        widthAnimation = ValueAnimator.ofInt(fab.width, targetSize)
        widthAnimation.addUpdateListener { this.updateFabWidth(it) }

        heightAnimation = ValueAnimator.ofInt(fab.height, targetSize)
        heightAnimation.addUpdateListener { this.updateFabHeight(it) }

        animatorSet.duration = animationDuration
        animatorSet.playTogether(widthAnimation, heightAnimation)

        dotsAnimation = spinningDotsView.background as LoadingAnimationDrawable

        // turn on dots/animation after the fab gets small
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                spinningDotsView.visibility = View.VISIBLE
                dotsAnimation.setVisible(false, true)
                dotsAnimation.start()
                fab.hide()
            }
        })
        // Registers this view so the dots drawable can call onAnimationLoop.
        dotsAnimation.setListener(this)

        animatorSet.start()
    }

    fun setListener(listener: ResultListener) {
        listenerRef = WeakReference(listener)
    }

    /**
     * Indicate that the loading button's work is complete, and it should animate back to it's original state.
     *
     * @param shouldShake true if the result is an error, false if it is a success
     */
    fun requestShake(shouldShake: Boolean = false) {
        // A result is recorded only while loading and then waits for the next onAnimationLoop; a
        // later call before that can still change shouldShake.
        if (isLoading) {
            this.shouldShake = shouldShake

            if (!isResultPending) {
                isResultPending = true
            }
        }
    }

    fun shakeWithCallback(shouldShake: Boolean, callback: () -> Unit) {
        requestShake(shouldShake)
        // The callback is kept only for an error while loading; otherwise any earlier callback is
        // cleared.
        this.callback = if (isLoading && shouldShake) callback else null
    }
}
