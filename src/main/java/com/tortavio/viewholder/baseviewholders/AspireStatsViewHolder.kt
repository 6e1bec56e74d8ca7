/*
 * Shows a daily activity card in one of two states, chosen by CardType.AspireStats.isConnected.
 * The connected state shows calorie, splat point and step counts from its DailyActivitySummary;
 * the other shows a prompt with a connect button. The views are looked up once when the holder is
 * built and reused on each bind.
 */
package com.tortavio.viewholder.baseviewholders

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tortavio.data.local.CardType
import com.tortavio.data.local.DailyActivitySummary
import com.tortavio.databinding.CardBaseAspireContainerBinding

class AspireStatsViewHolder (binding: CardBaseAspireContainerBinding): RecyclerView.ViewHolder(binding.root) {

    private val cardAspireConnected: LinearLayout = binding.cardBase.aspireConnectedView
    private val cardCaloriesCount: TextView = binding.cardBase.aspireCalorieCount
    private val cardSplatCount: TextView = binding.cardBase.aspireSplatCount
    private val cardStepCount: TextView = binding.cardBase.aspireStepsCount

    private val cardAspireDisconnected: LinearLayout = binding.cardBase.aspireDisconnectedView
    private val cardConnectButton: Button = binding.cardBase.connectDeviceButton

    fun onBind(aspireCard: CardType.AspireStats, action: ((Int?) -> Unit)?) {
        // Each branch sets the visibility of both containers, so a recycled holder never shows
        // both states at once.
        if (aspireCard.isConnected) {
            onBindConnected(aspireCard.dailySummary)
        } else {
            onBindDisconnected(action)
        }
    }

    private fun onBindConnected(dailyActivitySummary: DailyActivitySummary) {
        cardAspireConnected.visibility = View.VISIBLE
        cardAspireDisconnected.visibility = View.GONE

        cardCaloriesCount.text = dailyActivitySummary.calories.toString()
        cardSplatCount.text = dailyActivitySummary.splatPoints.toString()
        cardStepCount.text = dailyActivitySummary.steps.toString()
    }

    private fun onBindDisconnected(action: ((Int?) -> Unit)?) {
        cardAspireConnected.visibility = View.GONE
        cardAspireDisconnected.visibility = View.VISIBLE

        cardConnectButton.setOnClickListener {
            // The connect button passes -1 to the action; when the action is null, the click does
            // nothing.
            action?.invoke(-1)
        }
    }

}
