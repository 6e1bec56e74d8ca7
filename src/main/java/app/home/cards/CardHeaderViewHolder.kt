/*
 * Keeps references to a card header's icon, title, headline and description views, but no method
 * here sets their content.
 */
package app.home.cards

import com.tortavio.databinding.CardOverviewButtonNoneBinding
import androidx.recyclerview.widget.RecyclerView

class CardHeaderViewHolder(binding: CardOverviewButtonNoneBinding) :
    RecyclerView.ViewHolder(binding.root) {

    // Card Header
    private val cardIcon = binding.cardIcon
    private val cardTitle = binding.cardTitle
    private val cardHeadline = binding.cardHeadline
    private val cardDescription = binding.cardDescription
}
