/*
 * Shows a two-column grid of workout summary items for one day, loaded through the view model, and
 * lets the user pick another day from a date picker. onViewCreated sets up the adapter and the
 * result observer, starts the first load for today and sets up the connect banner. Successful
 * results become list items and errors become an alert dialog. selectedDate links the header
 * title, the picker's preselected day and each reload, and it must be set in onViewCreated before
 * the picker can open.
 */
package com.tortavio.fragment.homeV2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import analytics2.ScreenName
import app.adapter.ItemSpacingDecoration
import app.ble.device.getDateOnlyFormat
import app.binding.RecyclerBinding
import app.graphics.toDate
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.data.local.AspireData
import com.tortavio.viewmodel.fragments.homeV2.performancetabs.AspireViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import sydalio.sdk.Translations
import io.reactivex.rxjava3.disposables.Disposable

@AndroidEntryPoint
class AspireFragment : Hilt_AspireFragment<AspireViewModel>() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: RecyclerBinding? = null
    val binding: RecyclerBinding
        get() = _binding!!

    override val viewModel: AspireViewModel by viewModels()
    override var screenName = ScreenName.SIGN_IN

    var dateFormat = SimpleDateFormat("EEEE, MMMM d", Locale.getDefault())
    /**
     * Day currently shown; it is set to today in onViewCreated and replaced whenever a date is
     * picked.
     */
    private lateinit var selectedDate: Date

    lateinit var adapter: WorkoutSummaryAdapter

    private lateinit var connectionListenerDisposable: Disposable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // The isInitialized check avoids an UninitializedPropertyAccessException when the lateinit
        // property was never assigned.
        if (::connectionListenerDisposable.isInitialized && !connectionListenerDisposable.isDisposed) {
            connectionListenerDisposable.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Replaces the default pattern with the context's date-only format before any title is
        // formatted.
        dateFormat = context?.getDateOnlyFormat()!!

        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)

        adapter = WorkoutSummaryAdapter()
        binding.recyclerView.adapter = adapter
        adapter.unitSystem = viewModel.getPreferences()

        binding.recyclerView.addItemDecoration(
            ItemSpacingDecoration(),
        )

        val calendar = Calendar.getInstance(Locale.getDefault())
        binding.title.text = dateFormat.format(calendar.time)
        // The same instant drives the title, selectedDate and the first load below, so all three
        // show the same day.
        selectedDate = calendar.time // Default to today's date

        binding.container.setOnClickListener {
            displayDatePickerDialog()
        }

        // Scoped to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // is cleared.
        viewModel.getWearableActivityLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is OtfResult.Success<*> -> {
                    val aspireData =
                        result.value as AspireData?
                    val list = aspireData?.toWorkoutSummaryItems() ?: emptyList()
                    adapter.items = list
                }

                is OtfResult.Error -> {
                    // The dialog is built only while a context is available; the message is the
                    // error's own text.
                    context?.let { context ->
                        val errorBuilder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                            .setTitle(
                                Translations.translateObject(
                                    this@AspireFragment,
                                    R.string.alert_title_default),
                            )
                            .setMessage(result.error.message)

                        Translations.translateDialogNegativeBuilder(
                            errorBuilder,
                            R.string.alert_button_ok_default,
                        ) { dialog, _ -> dialog.dismiss() }.show()
                    }
                }
                else -> {}
            }
        }

        viewModel.loadAspireData(date = calendar.time)

        // Read once when the view is created: the banner is hidden when connected and shown
        // otherwise.
        binding.includedBinding.root.visibility = if (viewModel.isAspireConnected()) View.GONE else View.VISIBLE
        binding.includedBinding.root.setOnClickListener {
            viewModel.connectToConnectedDevice()
            viewModel.trackDeviceDisconnectedAlert()
        }
    }

    private fun displayDatePickerDialog() {
        val activity = activity ?: return

        val datePickerListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                // Handle the selected date
                val datePicked = LocalDate.of(year, monthOfYear + 1, dayOfMonth)

                selectedDate = datePicked.toDate()

                binding.title.text = dateFormat.format(selectedDate)

                viewModel.loadAspireData(selectedDate)
            }

        val calendar = Calendar.getInstance(Locale.getDefault())
        // Calendar.MONTH is zero-based like the picker's month argument, so no shift is needed
        // here.
        calendar.time = selectedDate
        // The Triple is built as day, month, year, while the dialog constructor below takes year,
        // month, day.
        val (day, month, year) = calendar.run {
            Triple(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH), get(Calendar.YEAR))
        }

        // Create and show the DatePickerDialog
        val datepickerdialog = DatePickerDialog(activity, datePickerListener, year, month, day)
        datepickerdialog.show()
    }
}
