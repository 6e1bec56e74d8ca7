/*
 * Binds one workout type row: it shows the localized name, loads the icon, and reports the id and
 * localized name when the row is tapped.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemWorkoutTypeBinding
import app.graphics.loadImageInto
import com.tortavio.R
import com.tortavio.data.remote.partials.workouts.WorkoutType

class WorkoutTypeViewHolder(
    private val binding: ItemWorkoutTypeBinding,
    private val onClickAction: (Int, String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private val context = binding.root.context

    private val workoutName = binding.workoutName
    private val workoutIcon = binding.workoutIcon

    fun bindWorkoutType(workoutType: WorkoutType) {
        workoutName.text = workoutType.localizedNameToDisplay(context)
        // A null icon is passed as an empty string, with the toggle drawable given as the second
        // argument to loadImageInto.
        workoutIcon.loadImageInto(workoutType.workoutIcon.orEmpty(), R.drawable.toggle_icon_white_off)
        binding.root.setOnClickListener {
            // The name is computed again from the context at tap time rather than read back from
            // the bound text.
            onClickAction.invoke(workoutType.id, workoutType.localizedNameToDisplay(context))
        }
    }
}
