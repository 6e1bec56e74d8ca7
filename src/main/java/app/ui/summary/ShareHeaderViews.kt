package app.ui.summary

import android.widget.TextView
import app.binding.ConstraintStatsBinding
import app.binding.ConstraintStatsTwoBinding

// spc selects the layout variant: 0 basic, 1 route, anything else extended.
class ShareHeaderViews(
    spc: Int,
    headerBasicBinding: ConstraintStatsBinding,
    headerRouteBinding: ConstraintStatsTwoBinding,
    headerExtendedBinding: ConstraintStatsBinding,
) {
    /**
     * All six properties switch on the same spc, so every view comes from one variant; the two
     * unused bindings are never read.
     */
    val titleView: TextView = when (spc) {
        0 -> headerBasicBinding.titleText
        1 -> headerRouteBinding.titleText
        else -> headerExtendedBinding.titleText
    }

    val subtitleView: TextView = when (spc) {
        0 -> headerBasicBinding.labelText
        1 -> headerRouteBinding.labelText
        else -> headerExtendedBinding.labelText
    }
    /**
     * Property and field names differ: subtitleView reads labelText (class_time), dateView reads
     * detailText (at), distanceView reads timeText (studio), iconView reads valueText (with),
     * valueView reads subtitleText (coach).
     */
    val dateView: TextView = when (spc) {
        0 -> headerBasicBinding.detailText
        1 -> headerRouteBinding.detailText
        else -> headerExtendedBinding.detailText
    }
    val distanceView: TextView = when (spc) {
        0 -> headerBasicBinding.timeText
        1 -> headerRouteBinding.timeText
        else -> headerExtendedBinding.timeText
    }
    val iconView: TextView = when (spc) {
        0 -> headerBasicBinding.valueText
        1 -> headerRouteBinding.valueText
        else -> headerExtendedBinding.valueText
    }
    val valueView: TextView = when (spc) {
        0 -> headerBasicBinding.subtitleText
        1 -> headerRouteBinding.subtitleText
        else -> headerExtendedBinding.subtitleText
    }
}
