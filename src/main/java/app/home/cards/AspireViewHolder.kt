/*
 * Binds a home card that shows either the day's calories, splat points and steps, or a
 * disconnected view with a connect-device button. The isConnected flag picks the branch in bind,
 * and each branch sets the visibility of both containers.
 */
package app.home.cards

import com.tortavio.databinding.CardBaseAspireContainerBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.data.local.CardType
import com.tortavio.data.local.DailyActivitySummary

class AspireViewHolder(binding: CardBaseAspireContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Views are read once from the nested cardBase binding and reused on every bind.
     */
    private val aspireConnectedView = binding.cardBase.aspireConnectedView
    private val aspireCalorieCount = binding.cardBase.aspireCalorieCount
    private val aspireSplatCount = binding.cardBase.aspireSplatCount
    private val aspireStepsCount = binding.cardBase.aspireStepsCount
    private val aspireDisconnectedView = binding.cardBase.aspireDisconnectedView
    private val connectDeviceButton = binding.cardBase.connectDeviceButton

    fun bind(aspireCard: CardType.AspireStats, onCTAClick: ((Int) -> Unit)?) {
        when {
            aspireCard.isConnected -> showConnected(aspireCard.dailySummary)
            else -> showDisconnected(onCTAClick)
        }
    }

    private fun showConnected(dailySummary: DailyActivitySummary) {
        aspireConnectedView.visibility = View.VISIBLE
        // Both visibilities are set on each bind because a recycled holder may still show the
        // other state.
        aspireDisconnectedView.visibility = View.GONE

        // Values are shown as plain number text, with no formatting or units.
        aspireCalorieCount.text = "${dailySummary.calories}"
        aspireSplatCount.text = "${dailySummary.splatPoints}"
        aspireStepsCount.text = "${dailySummary.steps}"
    }

    private fun showDisconnected(onCTAClick: ((Int) -> Unit)?) {
        aspireConnectedView.visibility = View.GONE
        aspireDisconnectedView.visibility = View.VISIBLE

        // The callback gets -1 instead of an adapter position; with a null onCTAClick the button
        // does nothing.
        connectDeviceButton.setOnClickListener { onCTAClick?.invoke(-1) }
    }
}
