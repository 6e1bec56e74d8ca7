package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import app.binding.ActivityAspireCodeEntryBinding
import com.google.common.annotations.VisibleForTesting
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class AspireCodeEntryActivity : Hilt_AspireCodeEntryActivity<AspireCodeEntryViewModel>() {

  override var screenName = ScreenName.ASSOCIATE_ACCOUNT_PROGRESS

  @get:VisibleForTesting
  lateinit var binding: ActivityAspireCodeEntryBinding
    private set

  override fun initializeViewModel(): AspireCodeEntryViewModel {
    val viewModel: AspireCodeEntryViewModel by viewModels()
    return viewModel
  }

  // This method is to create the context from base activity and initialize the viewpump of it.
  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(Translations.createContextWrapper(newBase))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAspireCodeEntryBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The list order sets the focus order for the digit fields. It must be assigned before the
    // listeners below run, because DigitTextWatcher reads it through the activity.
    numberTextViewList =
      listOf(
        binding.firstInput,
        binding.secondInput,
        binding.thirdInput,
        binding.fourthInput,
        binding.fifthInput,
        binding.sixthInput,
      )

    // a click on the content frame acts as a back press
    binding.contentFrame.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

    for ((index, intValue) in numberTextViewList.withIndex()) {
      // For the last field this is 6, equal to the list size. Every forward move checks it against
      // the size before indexing.
      val nextInputIndex = index + 1
      // For the first field this is -1. The backspace branch checks for that before indexing.
      val previousInputIndex = index - 1

      intValue.addTextChangedListener(DigitTextWatcher(nextInputIndex, this@AspireCodeEntryActivity))

      val keyListener = View.OnKeyListener { _, keyCode, event ->
        val inputViewContent = intValue.text.toString()
        val inputLength = inputViewContent.length

        // backspace pressed in an empty field moves focus to the previous field
        if (inputLength == 0) {
          // Only ACTION_DOWN moves focus, so the key-up of the same press does not move it a
          // second time.
          if (previousInputIndex >= 0 && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            val previousTextView = numberTextViewList[previousInputIndex]
            previousTextView.requestFocus()

            return@OnKeyListener true
          }

          return@OnKeyListener false
        }

        // any other key in a filled field moves focus to the next field
        if (keyCode != KeyEvent.KEYCODE_DEL && nextInputIndex < numberTextViewList.size) {
          val nextTextView = numberTextViewList[nextInputIndex]
          nextTextView.requestFocus()

          return@OnKeyListener true
        }

        // Delete in a filled field falls through so the field removes its own character.
        return@OnKeyListener false
      }

      intValue.setOnKeyListener(keyListener)
    }
  }

  // This method is to provide interception on inflation of an layout item when it defined using
  // view tag in layout xml file.
  override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
    Translations.initView(name, context, attrs)
    return super.onCreateView(name, context, attrs)
  }

  /**
   * @param nextInputIndex index of the next number input field
   */
  private class DigitTextWatcher(
    private val nextInputIndex: Int,
    private val parentActivity: AspireCodeEntryActivity,
  ) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      // no-op
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      // no-op
    }

    override fun afterTextChanged(s: Editable) {
      // Focus moves only when the field holds exactly one character. Clearing a field or filling
      // the last one leaves focus where it is.
      if (s.length == 1 && nextInputIndex < parentActivity.numberTextViewList.size) {
        parentActivity.numberTextViewList[nextInputIndex].requestFocus()
      }
    }
  }

  /**
   * Set once in onCreate. It is internal so the nested watcher can read it.
   */
  internal lateinit var numberTextViewList: List<EditText>
}
