/*
 * Full-screen dialog that lets the user pick one calendar from a CalendarAdapter list. The list,
 * preselection and result callback are stored through setters and only handed to the adapter in
 * onViewCreated, so they must be set before the view is created, as showCalendarPicker does. Save
 * stays disabled until a row is clicked; back reports null and save reports the adapter's
 * selection, each after dismissing.
 */
package com.tortavio.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.tortavio.R
import com.tortavio.databinding.DialogFragmentCalendarSelectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CalendarSelectDialogFragment : Hilt_CalendarSelectDialogFragment() {
    private var _binding: DialogFragmentCalendarSelectionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, which nulls the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated; the save handler reads its selection.
     */
    private lateinit var calendarAdapter: CalendarAdapter

    private var selectedCalendar: Calendar? = null
    private var calendars: List<Calendar> = emptyList()
    private var onCalendarSelected: (Calendar?) -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentCalendarSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Applied once the dialog is starting; the null-aware calls do nothing when there is no
        // dialog or window.
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendarList.also {
            calendarAdapter = CalendarAdapter().apply {
                this.updateCalendars(
                    this@CalendarSelectDialogFragment.calendars,
                    this@CalendarSelectDialogFragment.selectedCalendar
                )
                // Any row click enables saving; no path disables it again.
                setOnItemSelectedListener { updateSaveButton(true) }
            }
            it.adapter = calendarAdapter
        }

        binding.backButton.setOnClickListener {
            dismiss()
            onCalendarSelected(null)
        }
        // Disabled even when a preselected calendar is shown, so saving needs a fresh click.
        updateSaveButton(false)

        binding.saveChangesButton.setOnClickListener {
            dismiss()
            onCalendarSelected(calendarAdapter.selectedCalendar)
        }
    }

    /**
     * Half alpha marks the disabled state.
     */
    private fun updateSaveButton(enable: Boolean) = binding.saveChangesButton.run {
        if (enable) {
            alpha = 1.0f
            isEnabled = true
        } else {
            alpha = 0.5f
            isEnabled = false
        }
    }

    fun setCalendars(calendars: List<Calendar>) {
        this.calendars = calendars
    }

    fun setOnCalendarSelectedListener(onCalendarSelected: (Calendar?) -> Unit) {
        this.onCalendarSelected = onCalendarSelected
    }

    fun setSelectedCalendars(selectedCalendar: Calendar?) {
        this.selectedCalendar = selectedCalendar
    }

    companion object {
        fun showCalendarPicker(
            activity: AppCompatActivity,
            calendars: List<Calendar>,
            onCalendarSelected: (Calendar?) -> Unit,
            selectedCalendar: Calendar? = null
        ) {
            CalendarSelectDialogFragment().run {
                setCalendars(calendars)
                setOnCalendarSelectedListener(onCalendarSelected)
                show(activity.supportFragmentManager, CalendarSelectDialogFragment::class.java.name)
                // show() only commits a fragment transaction, so the view is built later and
                // onViewCreated still sees this selection.
                setSelectedCalendars(selectedCalendar)
            }
        }
    }
}
