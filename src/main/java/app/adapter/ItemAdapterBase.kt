package app.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the adapters that bind plain item lists. Where a row's view type is its layout id,
 * getLayoutIdForPosition gives that id.
 */
abstract class ItemAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    open fun getLayoutIdForPosition(position: Int): Int = getItemViewType(position)
}
