/*
 * Fills a workout row with the type's localized name and its icon. A tap reports the type's id
 * together with that same localized name.
 */
package com.tortavio.adapter

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.R
import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.databinding.ItemWorkoutTypeBinding
import app.graphics.loadImageInto

class SelectWorkoutViewHolder(
    var binding: ItemWorkoutTypeBinding,
    private val onClickAction: (id: Int, workoutNameToSave: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    // region View
    private val context = binding.root.context
    private val workoutLabel = binding.workoutName
    private val workoutImage = binding.workoutIcon
    // endregion

    fun bind(workoutType: WorkoutType) {
        workoutLabel.text = workoutType.localizedNameToDisplay(context)
        // A null icon is passed as an empty string, with workout_other_icon as the second argument
        // to loadImageInto.
        workoutImage.loadImageInto(workoutType.workoutIcon ?: "", R.drawable.workout_other_icon)

        binding.root.setOnClickListener {
            // The name is computed again at tap time rather than reusing the label text.
            onClickAction(workoutType.id, workoutType.localizedNameToDisplay(context))
        }
    }
}
