/*
 * Extension functions for the app's Android views. They cover click debouncing, highlighting and
 * resetting error styles on input rows, hiding system bars, window-inset listeners that turn
 * insets into margins or padding, and animated display of error messages. The input-row helpers
 * work as a pair: styleInputField and resetError switch the same child layout between focused and
 * normal drawables. addErrorClearingWatcher and hideErrorWithAnimation call resetError to undo an
 * error state once the user types. The remaining helpers are independent and keep no shared state.
 */
package app.graphics

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.accessibility.AccessibilityEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.ble.device.NetworkChecker
import com.amazonaws.AmazonServiceException
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tortavio.R
import com.tortavio.data.remote.AWSErrorMapping
import com.tortavio.data.remote.CognitoNetworkException
import com.tortavio.util.classes.DebouncedClickListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import kotlin.math.abs
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Tapping anywhere on the layout moves focus into the given child field and asks the input method
 * to show the keyboard implicitly. It replaces any click listener already set on the layout.
 */
fun TextInputLayout.setUpLayoutClickFocus(childEditText: TextInputEditText) {
    setOnClickListener {
        childEditText.requestFocus()
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(childEditText, InputMethodManager.SHOW_IMPLICIT)
    }
}

// Ignores clicks that arrive within 500 ms of the last handled one
fun View.setOnDebouncedClickListener(onClickListener: (View) -> Unit) {
    // lastCall lives in this closure, so each registration keeps its own timer. It starts at 0, so
    // the first click always passes.
    var lastCall = 0L
    val clickInterval = 500

    this.setOnClickListener { v ->
        val now = System.currentTimeMillis()

        // The comparison is strict, and ignored clicks do not move lastCall. With a click handled
        // at t, a click at t+300 is dropped, a click at exactly t+500 is dropped, and a click at
        // t+600 is handled.
        if ((now - lastCall) > clickInterval) {
            lastCall = now
            onClickListener(v)
        }
    }
}

fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener { onSafeClick(it) })
}

fun BottomSheetBehavior<*>.collapseBottomSheet() {
    // The state is written only when it differs, so a sheet that is already collapsed does not get
    // a repeated state change.
    if (state != BottomSheetBehavior.STATE_COLLAPSED)
        state = BottomSheetBehavior.STATE_COLLAPSED
}

fun TextInputEditText.addErrorClearingWatcher(errorTextView: TextView, vararg fields: LinearLayout) {
    // At least one row is required; an empty vararg throws before any watcher is attached.
    if (fields.isEmpty()) throw IllegalArgumentException("There should be at least one TextInputLayout")

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        // Runs on every edit, including deletions. Each given row is reset at once, while the
        // shared error label is animated out.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            fields.forEach {
                it.resetError()
            }
            // The label is cleared only at the end of its hide animation. This check therefore
            // skips the animation once the text is null or empty, but it can restart the animation
            // if another edit arrives while it is still running.
            if (!errorTextView.text.isNullOrEmpty()) {
                errorTextView.hideErrorWithAnimation()
                errorTextView.contentDescription = ""
            }
        }
        override fun afterTextChanged(s: Editable?) { }
    })
}

/**
 * Expects one of three child layouts: an icon followed by an optional TextInputLayout, a TextView
 * label followed by a required TextInputLayout (an unchecked cast throws otherwise), or a
 * TextInputLayout as the first child. Any other first child gets only the background change.
 */
fun LinearLayout.resetError() {
    this.background = ContextCompat.getDrawable(this.context, R.drawable.input_field_background)
    if (this.getChildAt(0) is ImageView) {
        val child = (this.getChildAt(0) as ImageView)
        // The password icon view keeps its own artwork; every other leading icon gets the generic
        // input-field icon.
        if(child.id.equals(R.id.icon_view_marketing_password_icon))
            child.setImageResource(R.drawable.ic_password_icon)
        else
            child.setImageResource(R.drawable.ic_input_field_icon)
        (this.getChildAt(1) as? TextInputLayout)?.resetHintStyle()
    } else if (this.getChildAt(0) is TextView) {
        (this.getChildAt(1) as TextInputLayout).resetHintStyle()
    } else {
        (this.getChildAt(0) as? TextInputLayout)?.resetHintStyle()
    }
}

fun TextInputLayout.resetHintStyle() {
    setHintTextAppearance(R.style.TextInputLayoutNormal)
}

/**
 * Focused counterpart of resetError, applying the same child-layout cases with the focused
 * drawables. Unlike resetError, every cast here is unchecked, so the expected TextInputLayout must
 * be present. A FrameLayout first child gets only the background change.
 */
fun LinearLayout.styleInputField() {
    this.background = ContextCompat.getDrawable(this.context, R.drawable.input_field_background_focused)
    if (this.getChildAt(0) is ImageView) {
        val child = (this.getChildAt(0) as ImageView)
        if(child.id.equals(R.id.icon_view_marketing_password_icon))
            child.setImageResource(R.drawable.ic_password_icon_focused)
        else
            child.setImageResource(R.drawable.ic_input_field_icon_focused)
        (this.getChildAt(1) as TextInputLayout).setHintStyleDefault()
    } else if (this.getChildAt(0) is TextView) {
        (this.getChildAt(1) as TextInputLayout).setHintStyleDefault()
    } else if (this.getChildAt(0) is FrameLayout){
        // Do nothing
    } else {
        (this.getChildAt(0) as TextInputLayout).setHintStyleDefault()
    }
}

fun TextInputLayout.setHintStyleDefault() {
    setHintTextAppearance(R.style.TextInputLayoutError)
}

/**
 * On API 30 and later the system bars are hidden through the insets controller. Older versions set
 * the legacy flags for a stable, immersive-sticky fullscreen layout with hidden navigation.
 */
fun Window.setLightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val controller = WindowCompat.getInsetsController(this, decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = 2
    } else {
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

fun Window.changeNavigationBarTheme(context: Context) {
    // Dark navigation bar icons on a light theme, light icons in night mode.
    val isNightMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightNavigationBars = !isNightMode
}

/**
 * The base margins are read once, when the listener is installed, and each inset pass adds insets
 * to those bases. Because of that, repeated dispatches do not accumulate. For example, a base top
 * of 16 with a 24 px inset always gives 40.
 */
fun View.setInsetMarginOffsetsListener(type: Int, directions: Array<InsetEdge> = arrayOf(InsetEdge.ALL), consumes: Boolean = true, shouldRespectOtherInsets: Boolean = false) {

    // A view without margin layout params counts as having zero base margins here.
    val top = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val bottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val left = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    val right = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

    ViewCompat.setOnApplyWindowInsetsListener(this) { rootView, windowInsets ->

        val hasNavigationBar = if (shouldRespectOtherInsets) windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars()) else false

        // These two values are computed only when shouldRespectOtherInsets is set; otherwise
        // hasNavigationBar is false and the bottom edge uses the requested type's own inset.
        val navbarSize = if (shouldRespectOtherInsets) windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0

        val insets = windowInsets.getInsets(type)

        val hTop = directions.contains(InsetEdge.TOP) || directions.contains(InsetEdge.ALL)
        val hBottom = directions.contains(InsetEdge.BOTTOM) || directions.contains(InsetEdge.ALL)
        val hLeft = directions.contains(InsetEdge.LEFT) || directions.contains(InsetEdge.ALL)
        val hRight = directions.contains(InsetEdge.RIGHT) || directions.contains(InsetEdge.ALL)

        // Unlike the capture above, this cast is unchecked. The view must have MarginLayoutParams
        // by the time insets are dispatched, or a ClassCastException is thrown.
        rootView.layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = if (hTop) insets.top + top else top
            // When the navigation bar is visible and respected, the bottom margin uses its height
            // in place of the requested type's bottom inset. For example, with an inset bottom of
            // 800, a navigation bar of 48 and a base of 8, the margin is 56 rather than 808.
            bottomMargin = if (hBottom) (if (!hasNavigationBar) insets.bottom else navbarSize) + bottom else bottom
            leftMargin = if (hLeft) insets.left + left else left
            rightMargin = if (hRight) insets.right + right else right
        }

        // Returning CONSUMED stops these insets from being passed on to child views; returning the
        // original lets children apply them too.
        if (consumes)
            WindowInsetsCompat.CONSUMED
        else
            windowInsets
    }
}

/**
 * Padding version of setInsetMarginOffsetsListener. It uses the same bottom-edge rule and adds
 * insets to the padding the view had when this was called.
 */
fun View.setInsetPaddingOffsetsListener(type: Int, directions: Array<InsetEdge> = arrayOf(InsetEdge.ALL), consumes: Boolean = true, shouldRespectOtherInsets: Boolean = false) {

    // Captured once so that every inset pass starts from the original padding rather than from
    // padding that already includes insets.
    val top = paddingTop
    val bottom = paddingBottom
    val left = paddingLeft
    val right = paddingRight

    ViewCompat.setOnApplyWindowInsetsListener(this) { rootView, windowInsets ->

        val hasNavigationBar = if (shouldRespectOtherInsets) windowInsets.isVisible(WindowInsetsCompat.Type.navigationBars()) else false

        val navbarSize = if (shouldRespectOtherInsets) windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom else 0

        val insets = windowInsets.getInsets(type)

        val hTop = directions.contains(InsetEdge.TOP) || directions.contains(InsetEdge.ALL)
        val hBottom = directions.contains(InsetEdge.BOTTOM) || directions.contains(InsetEdge.ALL)
        val hLeft = directions.contains(InsetEdge.LEFT) || directions.contains(InsetEdge.ALL)
        val hRight = directions.contains(InsetEdge.RIGHT) || directions.contains(InsetEdge.ALL)

        rootView.setPadding(
                if (hLeft) insets.left + left else left,
                if (hTop) insets.top + top else top,
                if (hRight) insets.right + right else right,
                if (hBottom) (if (!hasNavigationBar) insets.bottom else navbarSize) + bottom else bottom
        )

        if (consumes)
            WindowInsetsCompat.CONSUMED
        else
            windowInsets
    }
}

/**
 * Selected edges take the raw inset and replace any margin set in layout; unselected edges keep
 * their current margin. The cast throws if the view lacks MarginLayoutParams.
 */
fun View.setInsetMarginsListener(type: Int, directions: Array<InsetEdge> = arrayOf(InsetEdge.ALL), consumes: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { rootView, windowInsets ->

        val insets = windowInsets.getInsets(type)

        val hTop = directions.contains(InsetEdge.TOP) || directions.contains(InsetEdge.ALL)
        val hBottom = directions.contains(InsetEdge.BOTTOM) || directions.contains(InsetEdge.ALL)
        val hLeft = directions.contains(InsetEdge.LEFT) || directions.contains(InsetEdge.ALL)
        val hRight = directions.contains(InsetEdge.RIGHT) || directions.contains(InsetEdge.ALL)

        rootView.layoutParams = (rootView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Inside apply, rootView.layoutParams is the same object being edited, so an
            // unselected edge keeps its current value.
            topMargin = if (hTop) insets.top else (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            bottomMargin = if (hBottom) insets.bottom else (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0
            leftMargin = if (hLeft) insets.left else (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                    ?: 0
            rightMargin = if (hRight) insets.right else (rootView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0
        }

        if (consumes)
            WindowInsetsCompat.CONSUMED
        else
            windowInsets
    }
}

/**
 * Padding version of setInsetMarginsListener. Selected edges are replaced by the inset, and
 * unselected edges keep the view's current padding.
 */
fun View.setInsetPaddingListener(type: Int, directions: Array<InsetEdge> = arrayOf(InsetEdge.ALL), consumes: Boolean = true) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { rootView, windowInsets ->

        val insets = windowInsets.getInsets(type)

        val hTop = directions.contains(InsetEdge.TOP) || directions.contains(InsetEdge.ALL)
        val hBottom = directions.contains(InsetEdge.BOTTOM) || directions.contains(InsetEdge.ALL)
        val hLeft = directions.contains(InsetEdge.LEFT) || directions.contains(InsetEdge.ALL)
        val hRight = directions.contains(InsetEdge.RIGHT) || directions.contains(InsetEdge.ALL)

        // No base padding is stored, so padding set in layout on the selected edges is lost after
        // the first inset pass.
        rootView.setPadding(
                if (hLeft) insets.left else rootView.paddingLeft,
                if (hTop) insets.top else rootView.paddingTop,
                if (hRight) insets.right else rootView.paddingRight,
                if (hBottom) insets.bottom else rootView.paddingBottom
        )

        if (consumes)
            WindowInsetsCompat.CONSUMED
        else
            windowInsets
    }
}

/**
 * Returns the first CheckableImageButton found by a depth-first search through the layout's
 * children, or null if there is none.
 */
fun TextInputLayout.findEndIconButton(): View? {
    return findEndIconButtonIn(this, this)
}

/**
 * The cast requires the layout's edit text to be a TextInputEditText; a null or different type
 * throws. The listener replaces any focus listener already on the edit text.
 */
fun TextInputLayout.initEditTextFocus() {
    val editText = this.editText as TextInputEditText
    editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // On focus, the top padding becomes the focused dimension and the bottom padding
            // becomes 0.
            setPadding(paddingLeft, resources.getDimensionPixelSize(R.dimen.text_input_padding_top_focused), paddingRight, 0)

        } else if (editText.text.isNullOrEmpty()) {
            // Padding is restored only when focus is lost with empty text. A field that still
            // holds text keeps the focused padding.
            setPadding(paddingLeft, resources.getDimensionPixelSize(R.dimen.input_field_padding_top), paddingRight, resources.getDimensionPixelSize(R.dimen.text_input_padding_bottom))
        }
    }

    // The typeface is loaded from the app's assets each time this is called.
    typeface = Typeface.createFromAsset(context.assets, "sourcesanspro_regular.otf")
}

fun View.hideKeyboard() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // If the view is not attached to a window, this token is null and the keyboard is not hidden.
    val windowToken = windowToken
    inputManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Both the focus padding behaviour and the tap-to-focus behaviour are installed on the same
 * layout.
 */
fun TextInputLayout.setUpTextInputField(childEditText: TextInputEditText) {
    initEditTextFocus()
    setUpLayoutClickFocus(childEditText)
}

fun TextView.setTextAppearanceCompat(context: Context, styleRes: Int)
{
    setTextAppearance(styleRes)
}

fun ImageView.loadImageInto(imageUrl: String, placeholderId: Int = R.drawable.image_placeholder) {
    // URLs containing this host string are never fetched; only the placeholder drawable is loaded
    // into the view.
    if(imageUrl.contains("downloads.ctfassets.net")) {
    Glide.with(context)
            .load(placeholderId)
            .into(this)
    } else {
    // Any other URL is loaded, with the placeholder shown while the request is pending.
    Glide.with(context)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(placeholderId))
            .into(this)
    }
}

/**
 * The text is set before the view is made visible, so the animation starts with the new message
 * already in place.
 */
fun TextView.showErrorWithAnimation(error: String) {
            text = error
            animation = AnimationUtils.loadAnimation(context, R.anim.show_error)
            visibility = View.VISIBLE
            requestLayout()
            animation.start()
            // A focus event for accessibility services and a key-press haptic are sent along with
            // the visible error.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/**
 * Chooses the message from the error type and then shows it animated. Connectivity takes
 * precedence: when NetworkChecker().isConnected returns false, the no-internet text is shown
 * whatever the error was.
 */
fun TextView.showError(error: Throwable) {
    val stringApi = when {
        error is AmazonServiceException -> {
            // A service exception whose class is a key in AWSErrorMapping.map gets the mapped
            // string resource plus its status code, for example the mapped text with 400. Unmapped
            // service exceptions fall back to the service's own message with the code.
            AWSErrorMapping.map[error::class]?.let {
                context.resources.getString(R.string.error_message_with_code, context.resources.getString(it), error.statusCode)
            } ?: context.resources.getString(R.string.error_message_with_code, error.errorMessage, error.statusCode)
        }
        error is CognitoNetworkException -> context.getString(R.string.error_network)
        else -> error.message ?: context.getString(R.string.generic_error_message)
    }
    // The connectivity check runs after the message has been built, so a computed message can
    // still be discarded in favour of the no-internet text.
    showErrorWithAnimation(
        if (NetworkChecker().isConnected(context))
            stringApi
        else
            context.getString(R.string.error_no_internet_connection)
    )
}

/**
 * Visibility is never changed here, so the label stays visible with null text once the animation
 * ends.
 */
fun TextView.hideErrorWithAnimation(vararg errorFields: LinearLayout) {
    animation = AnimationUtils.loadAnimation(context, R.anim.hide_error)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            // animation started event
        }

        // Rows are reset and the text is cleared only when the animation finishes, not when it
        // starts.
        override fun onAnimationEnd(animation: Animation?) {
            errorFields.forEach {
                it.resetError()
            }
            text = null
        }

        override fun onAnimationRepeat(animation: Animation?) {
            // animation repeat event
        }
    })
    requestLayout()
    animation.start()
}

/**
 * A nested ViewGroup that contains no button falls through to continue, so the search moves on to
 * the next sibling. The first button found is returned at any depth.
 */
private fun findEndIconButtonIn(textInputLayout: TextInputLayout, vg: ViewGroup): View? {
    for (i in 0 until vg.childCount) {
        return when (val child = vg.getChildAt(i)) {
            is ViewGroup -> findEndIconButtonIn(textInputLayout, child) ?: continue
            is CheckableImageButton -> child
            else -> continue
        }
    }
    return null
}

/**
 * The group supplies layout params for the inflated root. With the default false, the view is
 * returned unattached and the caller must add it.
 */
fun ViewGroup.inflateLayout(resourceId: Int, attachToParent: Boolean = false): View {
    return LayoutInflater.from(context).inflate(resourceId, this,attachToParent)
}

/**
 * Ties the header's look to the scroll position. The iconView is optional, but a header without
 * titleView throws when this is set up. As the content scrolls through scrollRange, the icon
 * shrinks and fades, and the title shrinks to 75% while sliding toward the back button.
 */
fun NestedScrollView.setHeaderScrollListener(
        header: View,
        backButton: View,
        scaleCallback: (Float) -> Unit = {},
) {
    // Scroll distance over which the header collapses
    val scrollRange = resources.getInteger(R.integer.header_scroll_range).toFloat()

    val iconView = header.findViewById<ImageView>(R.id.iconView)
    val titleView = header.findViewById<TextView>(R.id.titleView)
            ?: throw IllegalArgumentException("Failed requirement.")

    setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView, _, scrollY, _, _ ->
        val scrolled = (if (scrollRange < abs(scrollY)) scrollRange else abs(scrollY.toFloat())) / scrollRange
        val alpha = 1 - scrolled
        // The title never shrinks below 75%, while the icon follows alpha all the way to 0.
        // scaleCallback receives the unclamped alpha.
        val scale = if (alpha >= 0.75f) alpha else 0.75f

        // Icon view animation
        iconView?.apply {
            scaleX = alpha
            scaleY = alpha
            setAlpha(alpha)
        }

        // Title animation
        titleView.apply {
            scaleX = scale
            scaleY = scale
            scaleCallback(alpha)
        }

        // Calculate the right translation of title to go into the position of the back button
        // using translationX property
        val iconMarginEnd = (iconView?.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        val titleMarginStart = (titleView.layoutParams as LinearLayout.LayoutParams).marginStart
        val margin = resources.getDimensionPixelSize(R.dimen.title_back_button_margin)
        val iconViewWidth = iconView?.width ?: 0
        // The end position is just past the back button plus a margin. The shrunken title's lost
        // half-width is subtracted because scaling is about the view's centre, as is the icon
        // width and the margins that sit to the title's left.
        val traslationX = backButton.x + backButton.width + margin - (titleView.width - titleView.width * 0.75f) / 2 - (iconMarginEnd + iconViewWidth + titleMarginStart)
        val traslationY = header.y - backButton.y + (titleView.height - titleView.height * 0.75f)

        // Multiplying by scrolled moves the title in proportion to scroll progress, reaching the
        // full offset at the end of the range.
        titleView.translationX = traslationX * scrolled
        titleView.translationY = -traslationY * scrolled
    })
}

/**
 * The keyboard listener is tied to this activity. When the keyboard opens, the button wrapper is
 * unanchored and the content scrolls. When it closes, anchorToView restores the anchor.
 */
fun Activity.setButtonKeyboardBehavior(
        buttonWrapper: View,
        headerView: View?,
        scrollView: NestedScrollView,
        anchorId: Int,
        topPadding: Int
) {
    val scrollOffset = resources.getInteger(R.integer.header_scroll_range)
    KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
        if (isOpen) {
            // Keyboard shown: reposition the button wrapper and scroll the content up
            val layoutParams = buttonWrapper.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.gravity = 85
            // An anchorId of -1 is View.NO_ID, which detaches the wrapper from its anchor view.
            layoutParams.anchorId = -1
            layoutParams.anchorGravity = 0
            buttonWrapper.layoutParams = layoutParams
            // The scroll target is the header collapse range plus the header height, or just the
            // range when there is no header.
            scrollView.smoothScrollTo(0, scrollOffset + (headerView?.height ?: 0))
        } else {
            // Keyboard hidden: restore the anchored position of the button wrapper
            scrollView.requestFocus()
            // The scroll view takes focus first, then the wrapper is anchored again with the given
            // top padding.
            buttonWrapper.anchorToView(anchorId, topPadding)
        }
    }
}

/**
 * The layout params are reassigned after editing so the CoordinatorLayout lays the view out again
 * with the new anchor. The cast requires the view to be a direct CoordinatorLayout child.
 */
fun View.anchorToView(anchorId: Int, topPadding: Int) {
    val layoutParams = this.layoutParams as CoordinatorLayout.LayoutParams
    layoutParams.gravity = 0
    layoutParams.anchorId = anchorId
    layoutParams.anchorGravity = 85
    this.layoutParams = layoutParams
    // Only the top padding is replaced; the other three sides keep their current values.
    setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)
}

/**
 * Shows the tutorial overlay only for a visible view. For a hidden or gone view, neither
 * onBeforeShow nor the overlay runs.
 */
fun View.showTapTarget(
        activity: Activity,
        targetRadius: Int = 60,
        onTargetClick: (() -> Unit)? = null,
        onBeforeShow: (() -> Unit)? = null,
        title: CharSequence,
        description: CharSequence,
        titleTextSize: Int = 22,
        titleTypeFace: Typeface = Typeface.DEFAULT_BOLD,
        descriptionTextSize: Int = 38,
        descriptionTypeFace: Typeface = Typeface.DEFAULT_BOLD,
        outerCircleColor: Int = R.color.dark_red,
) {
    if (visibility != View.GONE && visibility != View.INVISIBLE) {
        onBeforeShow?.invoke()
        TapTargetView.showFor(
                activity,
                TapTarget.forView(this, title, description)
                        .outerCircleColor(outerCircleColor)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(titleTextSize)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(descriptionTextSize)
                        .titleTypeface(titleTypeFace)
                        .descriptionTextAlpha(1.0f)
                        .descriptionTypeface(descriptionTypeFace)
                        .descriptionTextColor(R.color.white)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(true)
                        .targetRadius(targetRadius),
                object : TapTargetView.Listener() {
                    override fun onTargetClick(view: TapTargetView) {
                        // The library's default handling runs first, and the caller's callback
                        // after it.
                        super.onTargetClick(view)
                        onTargetClick?.invoke()
                    }
                })
    }
}
