/*
 * Binds the helpful-tip card. It always sets the icon and title, then shows tip text, a loading
 * view or an error view with retry, depending on the item's subtype. Null or empty tip text falls
 * back to translated strings held in fallbackTip.
 */
package app.home.cards

import com.tortavio.databinding.CardOverviewButtonNoneBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tortavio.R
import com.tortavio.data.local.BaseHelpfulTipItem
import com.tortavio.data.local.ErrorHelpfulTip
import com.tortavio.data.local.HelpfulTip
import com.tortavio.data.local.LoadingTip
import java.util.Calendar
import sydalio.sdk.Translations

class HelpfulTipViewHolder(binding: CardOverviewButtonNoneBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Card Header
    private val cardIcon = binding.cardIcon
    private val cardTitle = binding.cardTitle
    private val cardHeadline = binding.cardHeadline
    private val cardDescription = binding.cardDescription
    private val loadingView = binding.tipLoadingView.root
    private val tipView = binding.tipView
    private val errorView = binding.errorView.root
    private val retryButton = binding.errorView.retryButton
    /**
     * Built once when the holder is created, so its timestamp is the creation time; only its title
     * and description are ever read.
     */
    private val fallbackTip = HelpfulTip(
        Calendar.getInstance().timeInMillis,
        Translations.translateObject(itemView.context, R.string.helpful_tip_fallback_title),
        Translations.translateObject(itemView.context,R.string.helpful_tip_fallback_description),
    )

    fun bind(cardUI: BaseHelpfulTipItem?, onRetry: ((Int) -> Unit)?) {
        cardIcon.setImageResource(R.drawable.helpful_tip_small)
        // A trailing space is appended after the translated title.
        cardTitle.text = "${Translations.translateObject(
            itemView.context,
            R.string.helpful_tip_title)} "

        // A null cardUI, or any other subtype, matches no branch, so the views keep whatever the
        // previous bind left.
        when (cardUI) {
            is HelpfulTip -> {
                tipView.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                errorView.visibility = View.GONE
                // Both null and "" fall back; for example, a tip with an empty title shows the
                // fallback title with its own description.
                cardHeadline.text = if (cardUI.title.isNullOrEmpty()) fallbackTip.title else cardUI.title
                cardDescription.text = if (cardUI.description.isNullOrEmpty()) fallbackTip.description else cardUI.description
            }

            is LoadingTip -> {
                tipView.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
                errorView.visibility = View.GONE
            }
            is ErrorHelpfulTip -> {
                tipView.visibility = View.GONE
                loadingView.visibility = View.GONE
                errorView.visibility = View.VISIBLE
                // Retry reports -1 instead of a position.
                retryButton.setOnClickListener { onRetry?.invoke(-1) }
            }
        }
    }
}
