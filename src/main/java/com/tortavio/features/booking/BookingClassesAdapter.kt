/*
 * Feeds a RecyclerView a mixed list of booking rows: class results, history entries, day and time
 * headers, info headers and skeleton placeholders. Assigning classes diffs the old list against
 * the new one and sends only the changes to the view. Each item's runtime type maps to a layout
 * resource id, which also serves as its view type. onCreateViewHolder turns that id into the
 * matching holder, and onBindViewHolder binds it only when the model at that position has the
 * expected type. Lookup helpers let callers find a class row by id and refresh it.
 */
package com.tortavio.features.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler
import com.tortavio.R
import com.tortavio.adapter.BaseRecyclerAdapter
import com.tortavio.adapter.LoadingViewHolder
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.data.remote.viewmodel.DateSectionViewModel
import com.tortavio.data.remote.viewmodel.ListInfoHeader
import com.tortavio.data.remote.viewmodel.LoadingBookingClass
import com.tortavio.data.remote.viewmodel.LoadingBookingClassHeader
import com.tortavio.data.remote.viewmodel.TimeSectionViewModel
import com.tortavio.databinding.ItemBookingClassBinding
import com.tortavio.databinding.ItemBookingHeaderDayBinding
import com.tortavio.databinding.ItemBookingHeaderTimeBinding
import com.tortavio.databinding.ItemHistoryClassBinding
import com.tortavio.databinding.ItemUpcomingClassBinding
import app.graphics.inflateLayout

open class BookingClassesAdapter constructor(private val onClickListener: View.OnClickListener?) : BaseRecyclerAdapter(), StickyHeaderHandler {
    var classes: List<BookingClassItem> = listOf()
        set(newClasses) {
            // The old list must be captured before the field is replaced, because BookingDiffUtil
            // compares it with the new one. The diff runs synchronously on the calling thread and
            // tells RecyclerView which rows were inserted, removed or changed.
            val prev = field
            field = newClasses
            val diffUtilCallback = BookingDiffUtil(prev, newClasses)
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getAdapterData() = classes

    /**
     * Layout resource ids double as view types, so each constant is both what getItemViewType
     * returns and the layout to inflate.
     */
    private val loadingItemType = R.layout.item_booking_skeleton

    private val loadingHeaderItemType = R.layout.item_day_header_skeleton

    /**
     * This is open so a subclass can change the view type used for class rows; the fallback
     * branches below also return it.
     */
    open val classItemType = R.layout.item_booking_class

    private val historyClassItemType = R.layout.item_history_class

    private val timeHeaderType = R.layout.item_booking_header_time

    private val dateHeaderType = R.layout.item_booking_header_day

    private val infoHeaderType = R.layout.item_list_header

    private val upcomingClassType = R.layout.item_upcoming_class

    /**
     * The view type is chosen by the model's runtime class. Unknown item types and positions past
     * the end fall back to classItemType. For example, with 3 items, position 3 yields
     * classItemType rather than throwing.
     */
    override fun getLayoutIdForPosition(position: Int): Int =
            if (isValidPosition(position)) {
                when (classes[position]) {
                    is BookingClassResultViewModel -> classItemType
                    is ClassesHistoryModel -> historyClassItemType
                    is DateSectionViewModel -> dateHeaderType
                    is TimeSectionViewModel -> timeHeaderType
                    is LoadingBookingClass -> loadingItemType
                    is LoadingBookingClassHeader -> loadingHeaderItemType
                    is ListInfoHeader -> infoHeaderType
                    else -> classItemType
                }
            } else classItemType

    /**
     * List indexing throws for an out-of-range position, unlike getLayoutIdForPosition.
     */
    override fun getViewModel(position: Int): Any = classes[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Both skeleton types share LoadingViewHolder and inflate the view type itself as a
            // layout, which works only because view types are layout ids.
            loadingItemType,
            loadingHeaderItemType -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                LoadingViewHolder(view)
            }

            historyClassItemType -> {
                val binding = ItemHistoryClassBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return HistoryClassViewHolder(binding)
            }

            infoHeaderType -> {
                val view = parent.inflateLayout(R.layout.item_list_header, false)
                return ListHeaderViewHolder(view)
            }

            timeHeaderType -> {
                val binding = ItemBookingHeaderTimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return BookingTimeHeaderViewHolder(binding)
            }

            dateHeaderType -> {
                val binding = ItemBookingHeaderDayBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return BookingDayHeaderViewHolder(binding)
            }

            upcomingClassType -> {
                val binding = ItemUpcomingClassBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return UpcomingClassViewHolder(binding)
            }

            else -> {
                // Any other view type, including a classItemType changed by a subclass, gets a
                // booking class row.
                val binding = ItemBookingClassBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                return BookClassViewHolder(binding)
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both the holder and the model types are checked, so a mismatch leaves the holder unbound
        // instead of failing a cast. ListHeaderViewHolder and UpcomingClassViewHolder get no bind
        // call here.
        val vm = getViewModel(position)
        when (holder) {
            is BookClassViewHolder -> if (vm is BookingClassResultViewModel) {
                holder.bind(vm, onClickListener)
            }
            is HistoryClassViewHolder -> if (vm is ClassesHistoryModel) holder.bind(vm)
            is BookingTimeHeaderViewHolder -> if (vm is TimeSectionViewModel) holder.bind(vm)
            is BookingDayHeaderViewHolder -> if (vm is DateSectionViewModel) holder.bind(vm)
            is LoadingViewHolder -> holder.startShimmer()
        }
    }

    override fun getItemViewType(position: Int): Int = getLayoutIdForPosition(position)

    /**
     * Returns the first class row whose classId matches, or null; other item types are skipped.
     */
    fun findClassById(id: String): BookingClassResultViewModel? = classes
            .filterIsInstance<BookingClassResultViewModel>()
            .firstOrNull { it.classId == id }

    /**
     * Unlike findClassById, this returns a position, and -1 when no class row matches.
     */
    fun findIndexByClassId(classId: String?): Int =
            classes.indexOfFirst { it is BookingClassResultViewModel && it.classId == classId }

    /**
     * Refreshes one row after its model changed in place; indexOf finds it by equals, and a null
     * model does nothing.
     */
    fun updateItem(vm: BookingClassResultViewModel?) {
        vm?.let {
            notifyItemChanged(classes.indexOf(it))
        }
    }

    override fun getItemCount(): Int = classes.size

    /**
     * Only the upper bound is checked. With an empty list, size - 1 is -1, so position 0 is
     * invalid.
     */
    private fun isValidPosition(position: Int): Boolean = position <= classes.size - 1

    /**
     * Item ids are just positions, so an id follows the slot rather than the item in it.
     */
    override fun getItemId(position: Int): Long = position.toLong()


}
