/*
 * Shows a list of workout types, starting empty until setWorkouts supplies one. A tap on any row
 * is forwarded to the onClickAction given at construction, with the workout's id and display name.
 * Each call to setWorkouts replaces the list and redraws all rows.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.databinding.ItemWorkoutTypeBinding
import com.tortavio.data.remote.partials.workouts.WorkoutType

class WorkoutTypeAdapter(
    private val onClickAction: (Int, String) -> Unit
) : RecyclerView.Adapter<WorkoutTypeViewHolder>() {
    private var workouts: List<WorkoutType> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutTypeViewHolder {
        // Each holder gets a new lambda that passes the id and name through to the adapter's
        // callback unchanged.
        return WorkoutTypeViewHolder(
            ItemWorkoutTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { id, workoutName ->
            onClickAction(id, workoutName)
        }
    }

    override fun getItemCount(): Int = workouts.size

    override fun onBindViewHolder(holder: WorkoutTypeViewHolder, position: Int) {
        holder.bindWorkoutType(workouts[position])
    }

    fun setWorkouts(value: List<WorkoutType>) {
        workouts = value
        notifyDataSetChanged()
    }
}
