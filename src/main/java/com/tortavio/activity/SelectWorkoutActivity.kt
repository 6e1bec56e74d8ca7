/*
 * Shows a list of workout types fetched through the view model and, once one is chosen, opens the
 * next workout screen and closes itself. onCreate wires the adapter, buttons and a LiveData
 * observer, then requests the list. The observer switches between the progress bar, the list and
 * the error state. A row tap starts the workout directly when notifications are enabled; otherwise
 * it goes through the notification alert, which receives callbackNegative and so reaches
 * startWorkout the same way. startWorkout picks one of four screens from two checks: whether a
 * wearable is connected and whether the type uses a map.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import analytics2.ScreenName
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.WorkoutTypeAdapter
import com.tortavio.databinding.ActivitySelectWorkoutBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.partials.workouts.WorkoutTypeId
import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.viewmodel.activities.SelectWorkoutViewModel
import dagger.hilt.android.AndroidEntryPoint
import ralterex.activity.MapWorkoutActivity
import ralterex.activity.SearchingForDevicesMapActivity2
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class SelectWorkoutActivity : Hilt_SelectWorkoutActivity<SelectWorkoutViewModel>() {

    // Adapter
    private lateinit var adapter: WorkoutTypeAdapter

    // Constants
    companion object {
        /**
         * Intent extra key under which startWorkout passes the chosen type id to every screen it
         * can open.
         */
        const val WORKOUT_TYPE_KEY = "workoutID"
        /**
         * Intent extra key for the chosen workout name, sent alongside the id on every launch.
         */
        const val WORKOUT_TYPE_NAME = "workoutName"
    }

    // ViewModel
    override fun initializeViewModel(): SelectWorkoutViewModel {
        // The viewModels() delegate scopes the instance to this activity's ViewModelStore, so the
        // same view model, with its LiveData, survives configuration changes.
        val viewModel: SelectWorkoutViewModel by viewModels()
        return viewModel
    }

    // Analytics
    override var screenName = ScreenName.PERMISSIONS
    override val analyticsScreenName = "outofstudio:workout:selectworkout"
    override val analyticsScreenSection = "OutOfStudio"
    override val analyticsScreenSubsection = "Workout"

    // Passed to the notification alert; starts the selected workout
    private val callbackNegative: (Int, String) -> Unit = { workoutID, workoutName ->
        startWorkout(workoutID, workoutName)
    }

    // View binding
    lateinit var binding: ActivitySelectWorkoutBinding
        private set

    /**
     * The Translations wrapper has to be applied here, before onCreate, so that every resource
     * lookup the activity makes goes through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adjust padding when window insets change
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )

        // The row callback receives the type id and name. Both branches end in startWorkout; the
        // alert path only adds a step first, through callbackNegative.
        adapter = WorkoutTypeAdapter { workoutID, workoutName ->
            if (areNotificationsEnabled()) {
                startWorkout(workoutID, workoutName)
            } else {
                handleNoNotificationAlert(workoutID, workoutName, callbackNegative)
            }
        }
        binding.selectWorkoutList.adapter = adapter
        binding.selectWorkoutList.layoutManager = LinearLayoutManager(this)

        // Set click listener for the back button
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.backButton.setOnClickListener {
            finish()
        }

        // Requests the list again; the observer then moves back to Loading or on to the new
        // result.
        binding.retryButton.setOnClickListener {
            viewModel.loadWorkoutTypes()
        }

        // Set action for the primary button
        binding.continueButton.setOnClickListener {
            // Called with no arguments, so it uses the defaults of -1 and an empty name; the blank
            // name means no selection is tracked.
            startWorkout()
        }

        // A null or empty Success is shown exactly like Error, so the user is offered the retry
        // button instead of a blank list.
        viewModel.getWorkoutTypesLiveData().observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    val workouts = result.value as List<WorkoutType>?
                    if (!workouts.isNullOrEmpty()) {
                        adapter.setWorkouts(workouts)
                        binding.progressBar.visibility = View.GONE
                        binding.selectWorkoutList.visibility = View.VISIBLE
                    } else {
                        binding.progressBar.visibility = View.GONE
                        binding.errorState.visibility = View.VISIBLE
                        binding.selectWorkoutList.visibility = View.GONE
                    }
                }
                is OtfResult.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.selectWorkoutList.visibility = View.GONE
                    binding.errorState.visibility = View.GONE
                }
                is OtfResult.Error -> {
                    binding.progressBar.visibility = View.GONE
                    binding.errorState.visibility = View.VISIBLE
                    binding.selectWorkoutList.visibility = View.GONE
                }
            }
        }

        // The load is requested only after the observer is attached, so the observer handles every
        // state the load produces.
        viewModel.loadWorkoutTypes()
    }

    /**
     * Translations.initView sees each view's name and attributes before the default inflation
     * creates the view.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * The name is tracked only when it is non-blank. Example: a connected wearable and a map type
     * open MapWorkoutActivity, while no wearable and a non-map type open
     * SearchingForDevicesActivity with "oosw" set. All four intents carry the id and name.
     */
    fun startWorkout(workoutID: Int = -1, workoutName: String?="") {

        workoutName?.let {
            if(it.isNotBlank()) {
                viewModel.trackOutOfStudioSelection(it)
            }
        }

        if (viewModel.isWearableConnected()) {
            if (WorkoutTypeId.isTypeWithMap(workoutID)) {
                val launchIntent = Intent(this, MapWorkoutActivity::class.java)
                // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target to the new
                // screen, so it answers this screen's caller directly.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                launchIntent.putExtra("EXTRA_MAP_WORKOUT", true)
                launchIntent.putExtra(WORKOUT_TYPE_KEY, workoutID)
                launchIntent.putExtra(WORKOUT_TYPE_NAME, workoutName)
                startActivity(launchIntent)
            } else {
                val launchIntent = Intent(this, OutOfStudioWorkoutActivity::class.java)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                launchIntent.putExtra(WORKOUT_TYPE_KEY, workoutID)
                launchIntent.putExtra(WORKOUT_TYPE_NAME, workoutName)
                startActivity(launchIntent)
            }
        } else {
            if (WorkoutTypeId.isTypeWithMap(workoutID)) {
                val launchIntent = Intent(this, SearchingForDevicesMapActivity2::class.java)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                launchIntent.putExtra("EXTRA_MAP_WORKOUT", true)
                launchIntent.putExtra(WORKOUT_TYPE_KEY, workoutID)
                launchIntent.putExtra(WORKOUT_TYPE_NAME, workoutName)
                startActivity(launchIntent)
            } else {
                val launchIntent = Intent(this, SearchingForDevicesActivity::class.java)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                launchIntent.putExtra("oosw", true)
                launchIntent.putExtra(WORKOUT_TYPE_KEY, workoutID)
                launchIntent.putExtra(WORKOUT_TYPE_NAME, workoutName)
                startActivity(launchIntent)
            }
        }
        // Finishing after the launch removes the list from the back stack, so going back from the
        // next screen skips it.
        finish()
    }
}
