/*
 * Sealed set of equipment kinds, each a WorkoutKind that carries only an icon resource id and no
 * label.
 */
package workout

import com.tortavio.R

sealed class EquipmentType(override val icon: Int) : WorkoutKind {
    data object Strength : EquipmentType(R.drawable.strength)
    data object Other : EquipmentType(R.drawable.other_equipment)
    data object Treadmill : EquipmentType(R.drawable.treadmill)
}
