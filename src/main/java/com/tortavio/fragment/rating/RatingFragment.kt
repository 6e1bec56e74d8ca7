/*
 * Shows a workout summary header with a row of three class-rating buttons and a row of three
 * coach-rating buttons, then submits the choice to its RatingBottomSheet parent. onViewCreated
 * fills the header from argument strings and wires each button to onRateClass or onRateCoach with
 * a fixed RatingOption. Those handlers keep at most one selected button per row, mirrored in
 * classRateStatus and coachRateStatus, and call checkActionButton after each tap. Submission
 * happens as soon as both rows hold a choice, while followButton submits both unselected values.
 */
package com.tortavio.fragment.rating

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import app.binding.RatingFragmentBinding
import com.tortavio.R
import com.tortavio.util.classes.CustomTypefaceSpan
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.res.ResourcesCompat
import java.util.Locale
import sydalio.sdk.Translations

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment() {

    companion object {
        /**
         * Argument keys shared with RatingBottomSheet.newInstance, which writes them.
         */
        const val COACH_NAME = "coach_name"
        const val START_DATE = "start_date"
        const val STUDIO_NAME = "studio_name"
        const val CALORIES = "calories"
        const val SPLAT_POINT = "splat_point"
        const val CLASS_TYPE = "class_type"
    }

    /**
     * The UNSELECTED_ values mark a row with no choice, and checkActionButton waits until neither
     * row holds one.
     */
    private var classRateStatus = RatingOption.UNSELECTED_CLASS
    private var coachRateStatus = RatingOption.UNSELECTED_COACH

    /**
     * Does nothing while either row is unselected or when the parent is not a RatingBottomSheet.
     * Otherwise the parent forwards the pair and dismisses itself.
     */
    private fun checkActionButton() {
        if (classRateStatus == RatingOption.UNSELECTED_CLASS ||
            coachRateStatus == RatingOption.UNSELECTED_COACH
        ) {
            return
        }

        val parentFragment = parentFragment as? RatingBottomSheet ?: return
        parentFragment.onSubmitReview(classRateStatus, coachRateStatus)
    }

    /**
     * Tapping the selected button toggles it off. For example, a second tap on the THUMB_UP_CLASS
     * button reads wasSelected as true, clears the row and leaves classRateStatus at
     * UNSELECTED_CLASS. Tapping any other button clears the row and selects only that one.
     */
    private fun onRateClass(view: View, option: RatingOption) {
        // Read before the row is cleared, because clearing also resets isSelected on this button.
        val wasSelected = view.isSelected
        unselectAllClassRateButtons()
        val rateButton = view as ImageButton
        var rateResultStatus = option
        if (wasSelected) {
            rateButton.setBackgroundResource(option.getUnselectedResource())
            rateResultStatus = RatingOption.UNSELECTED_CLASS
        } else {
            rateButton.setBackgroundResource(option.getSelectedResource())
        }

        // Assigned after unselectAllClassRateButtons has reset the status, so this value is the
        // one that stays.
        this.classRateStatus = rateResultStatus
        rateButton.isSelected = !wasSelected

        checkActionButton()
    }

    /**
     * Same toggle rules as onRateClass, applied to the coach row and coachRateStatus.
     */
    private fun onRateCoach(view: View, option: RatingOption) {
        val wasSelected = view.isSelected
        unselectAllCoachRateButtons()
        val rateButton = view as ImageButton
        var rateResultStatus = option
        if (wasSelected) {
            rateButton.setBackgroundResource(option.getUnselectedResource())
            rateResultStatus = RatingOption.UNSELECTED_COACH
        } else {
            rateButton.setBackgroundResource(option.getSelectedResource())
        }

        this.coachRateStatus = rateResultStatus
        rateButton.isSelected = !wasSelected

        checkActionButton()
    }

    /**
     * Restores the unselected background and clears isSelected on all three class buttons. The
     * caller then reselects one when needed.
     */
    private fun unselectAllClassRateButtons() {
        binding.favoriteButton.setBackgroundResource(RatingOption.THUMB_DOWN_CLASS.getUnselectedResource())
        binding.favoriteButton.isSelected = false
        binding.menuButton.setBackgroundResource(RatingOption.THUMB_UP_CLASS.getUnselectedResource())
        binding.menuButton.isSelected = false
        binding.editButton.setBackgroundResource(RatingOption.DOUBLE_THUMB_CLASS.getUnselectedResource())
        binding.editButton.isSelected = false

        classRateStatus = RatingOption.UNSELECTED_CLASS
    }

    /**
     * Coach-row counterpart of unselectAllClassRateButtons, which ends by resetting
     * coachRateStatus.
     */
    private fun unselectAllCoachRateButtons() {
        binding.searchButton.setBackgroundResource(RatingOption.THUMB_DOWN_COACH.getUnselectedResource())
        binding.searchButton.isSelected = false
        binding.backButton.setBackgroundResource(RatingOption.THUMB_UP_CLASS.getUnselectedResource())
        binding.backButton.isSelected = false
        binding.shareButton.setBackgroundResource(RatingOption.DOUBLE_THUMB_COACH.getUnselectedResource())
        binding.shareButton.isSelected = false

        coachRateStatus = RatingOption.UNSELECTED_COACH
    }

    private var _binding: RatingFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned the backing field.
     */
    val binding: RatingFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RatingFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to empty strings, so the header shows blank text rather than
        // failing.
        val coachName = arguments?.getString(COACH_NAME) ?: ""
        val startDate = arguments?.getString(START_DATE) ?: ""
        val studioName = arguments?.getString(STUDIO_NAME) ?: ""
        val calories = arguments?.getString(CALORIES) ?: ""
        val splatPoints = arguments?.getString(SPLAT_POINT) ?: ""
        val classType = arguments?.getString(CLASS_TYPE) ?: ""

        binding.followersText.text = Translations.translateWithArgs(this, R.string.rating_bottom_sheet_coach_following, coachName)

        binding.header.divider.visibility = View.GONE
        binding.header.startDateText.text = startDate
        binding.header.caloriesText.text = calories
        binding.header.splatPointText.text = splatPoints
        binding.header.studioNameText.text = studioName

        // getFont may return null, so each span below falls back to Typeface.DEFAULT.
        val mediumTypeFace = ResourcesCompat.getFont(requireContext(), R.font.roboto_medium)
        val regularTypeFace = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)
        val textColor = ContextCompat.getColor(requireContext(), R.color.ptm_annotation)

        // Two leading spaces separate the class type from the coach name. Upper-casing follows the
        // device's default locale.
        val classTypeText = "  " + classType.uppercase(Locale.getDefault())
        binding.header.titleText.text = SpannedString(
            SpannableStringBuilder()
                .append(coachName, CustomTypefaceSpan(mediumTypeFace ?: Typeface.DEFAULT), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .apply {
                    // At this point length is still the coach name's length, so the color covers
                    // only that part.
                    setSpan(ForegroundColorSpan(textColor), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                .append(classTypeText, CustomTypefaceSpan(regularTypeFace ?: Typeface.DEFAULT), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                .apply {
                    // The span starts at length minus the appended text's length. With a
                    // 3-character coach name and classType "run", classTypeText is "  RUN" (5
                    // chars), the total is 8, and the span covers 3 to 8.
                    setSpan(ForegroundColorSpan(textColor), length - classTypeText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        )

        binding.favoriteButton.setOnClickListener { onRateClass(it, RatingOption.THUMB_DOWN_CLASS) }
        binding.menuButton.setOnClickListener { onRateClass(it, RatingOption.THUMB_UP_CLASS) }
        binding.editButton.setOnClickListener { onRateClass(it, RatingOption.DOUBLE_THUMB_CLASS) }

        binding.searchButton.setOnClickListener { onRateCoach(it, RatingOption.THUMB_DOWN_COACH) }
        binding.backButton.setOnClickListener { onRateCoach(it, RatingOption.THUMB_UP_COACH) }
        binding.shareButton.setOnClickListener { onRateCoach(it, RatingOption.DOUBLE_THUMB_COACH) }


        // Submits both rows as unselected whatever is currently picked, and the parent then closes
        // the sheet.
        binding.followButton.setOnClickListener {
            val parentFragment = parentFragment as? RatingBottomSheet ?: return@setOnClickListener
            parentFragment.onSubmitReview(RatingOption.UNSELECTED_CLASS, RatingOption.UNSELECTED_COACH)
        }
    }
}
