/*
 * Shows a replaceable list of workout types as rows. Assigning workoutTypes redraws the whole
 * list, and tapping a row passes that workout's id and displayed name to onClickAction.
 */
package com.tortavio.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.databinding.ItemWorkoutTypeBinding

class SelectWorkoutAdapter(
    private val onClickAction: (Int, String) -> Unit
) : RecyclerView.Adapter<SelectWorkoutViewHolder>() {

    var workoutTypes: List<WorkoutType> = listOf()
        set(value) {
            field = value
            // Without this, the RecyclerView would keep showing the old rows and item count after
            // the list is replaced.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectWorkoutViewHolder =
        SelectWorkoutViewHolder(
            ItemWorkoutTypeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        ) { workoutId, workoutName ->
            onClickAction(workoutId, workoutName)
        }

    override fun getItemCount(): Int {
        return workoutTypes.size
    }

    override fun onBindViewHolder(holder: SelectWorkoutViewHolder, position: Int) {
        holder.bind(workoutTypes[position])
    }
}
