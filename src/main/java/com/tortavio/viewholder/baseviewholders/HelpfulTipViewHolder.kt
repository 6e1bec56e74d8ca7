/*
 * Shows a helpful tip card in one of three states, chosen by the subtype of BaseHelpfulTipItem:
 * the tip text, a loading view, or an error view with a retry button. Each bind sets the icon and
 * title first, then shows one state view and hides the other two.
 */
package com.tortavio.viewholder.baseviewholders

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sydalio.android.`$InternalALPlugin`.getStringNoDefaultValue
import com.tortavio.R
import com.tortavio.data.local.BaseHelpfulTipItem
import com.tortavio.data.local.ErrorHelpfulTip
import com.tortavio.data.local.HelpfulTip
import com.tortavio.data.local.LoadingTip
import com.tortavio.databinding.CardOverviewButtonNoneBinding

import java.util.Calendar

class HelpfulTipViewHolder (binding: CardOverviewButtonNoneBinding): RecyclerView.ViewHolder(binding.root) {

    private val cardIcon: ImageView = binding.cardIcon
    private val cardTitle: TextView = binding.cardTitle
    private val cardHeadline: TextView = binding.cardHeadline
    private val cardDescription: TextView = binding.cardDescription

    private val loadingView: View = binding.tipLoadingView.root
    private val tipView: LinearLayout = binding.tipView
    private val errorView: View = binding.errorView.root
    private val errorButton: Button = binding.errorView.retryButton

    /**
     * Built once per holder from string resources. Its title and description fill in when a bound
     * tip has a null or empty one, and its timestamp is never read here.
     */
    private val defaultHelpfulTip = HelpfulTip(Calendar.getInstance().timeInMillis,
        getStringNoDefaultValue(itemView.context, R.string.helpful_card_default_title),
        getStringNoDefaultValue(itemView.context, R.string.helpful_card_default_description))

    fun onBind(helpfulTip: BaseHelpfulTipItem?, cardAction: ((Int?) -> Unit)?) {

        cardIcon.setImageResource(R.drawable.ic_tips)
        cardTitle.text = getStringNoDefaultValue(itemView.context, R.string.helpful_card_title)+" "

        // A null item or any other subtype matches no branch, so the views keep the visibility
        // from the previous bind.
        if (helpfulTip is HelpfulTip) {
            // display tip
            tipView.visibility = View.VISIBLE
            loadingView.visibility = View.GONE
            errorView.visibility = View.GONE

            cardHeadline.text = if(helpfulTip.title.isNullOrEmpty()) {
                defaultHelpfulTip.title
            } else { helpfulTip.title }

            cardDescription.text = if(helpfulTip.description.isNullOrEmpty()) {
                defaultHelpfulTip.description
            } else { helpfulTip.description }
        } else if (helpfulTip is LoadingTip) {
            // display loading state
            tipView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
            errorView.visibility = View.GONE
        } else if (helpfulTip is ErrorHelpfulTip) {
            // display error state
            tipView.visibility = View.GONE
            loadingView.visibility = View.GONE
            errorView.visibility = View.VISIBLE

            // button action
            errorButton.setOnClickListener {
                // Retry passes -1 to the card action. The listener is set each time the error
                // state is bound, replacing any earlier one.
                cardAction?.invoke(-1)
            }
        }

    }

}
