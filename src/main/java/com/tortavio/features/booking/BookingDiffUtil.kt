/*
 * A DiffUtil callback that compares two snapshots of mixed booking list rows so RecyclerView
 * updates only the rows that changed. areItemsTheSame matches row identity per type, and
 * areContentsTheSame decides whether a matched row needs rebinding by comparing the fields it
 * displays. A pair of rows of different types never matches, so DiffUtil treats it as one removal
 * and one insertion.
 */
package com.tortavio.features.booking

import androidx.recyclerview.widget.DiffUtil

import com.tortavio.data.remote.viewmodel.BookingClassDataItem
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.BookingClassResultViewModel
import com.tortavio.data.remote.viewmodel.ClassesHistoryModel
import com.tortavio.data.remote.viewmodel.DateSectionViewModel
import com.tortavio.data.remote.viewmodel.TimeSectionViewModel

class BookingDiffUtil constructor(
    private val oldList: List<BookingClassItem>,
    private val newList: List<BookingClassItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Class result and history rows match by classId, and BookingClassDataItem rows match by
     * dateTime; any other pair returns false, so those rows are never treated as moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = oldList[oldItemPosition]
        val n = newList[newItemPosition]
        return if (o is BookingClassResultViewModel && n is BookingClassResultViewModel) {
            o.classId == n.classId
        } else if (o is ClassesHistoryModel && n is ClassesHistoryModel) {
            o.classId == n.classId
        } else if (o is BookingClassDataItem && n is BookingClassDataItem) {
            o.dateTime == n.dateTime
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val o = oldList[oldItemPosition]
        val n = newList[newItemPosition]
        // The branches are checked in order, so a type that is also a BookingClassDataItem is
        // handled by its own earlier branch, not by the dateTime comparison.
        return if (o is BookingClassResultViewModel && n is BookingClassResultViewModel) {
            checkBookingClassResultViewModel(o, n)
        } else if (o is ClassesHistoryModel && n is ClassesHistoryModel) {
            checkClassesHistoryViewModel(o, n)
        } else if (o is TimeSectionViewModel && n is TimeSectionViewModel) {
            // Only noClasses is compared here, so a change to a time section's dateTime alone does
            // not rebind it.
            o.noClasses == n.noClasses
        } else if (o is DateSectionViewModel && n is DateSectionViewModel) {
            checkDateSectionViewModel(o, n)
        } else if (o is BookingClassDataItem && n is BookingClassDataItem) {
            // Comparing epoch milliseconds means two Date objects for the same instant count as
            // equal.
            o.dateTime.time == n.dateTime.time
        } else {
            false
        }
    }

    /**
     * Returns false if any of these eight fields differs; loading is included so toggling the
     * spinner rebinds the row, and fields outside this set never trigger a rebind.
     */
    private fun checkBookingClassResultViewModel(
        o: BookingClassResultViewModel,
        n: BookingClassResultViewModel
    ): Boolean {
        val clickableValue = o.bookButtonStatus == n.bookButtonStatus
        val loadingValue = o.loading == n.loading
        val studioName = o.studioName == n.studioName
        val coachName = o.coachName == n.coachName
        val coachImage = o.coachImage == n.coachImage
        val classType = o.classType == n.classType
        val totalBookedWaitlist = o.totalBookedWaitlist == n.totalBookedWaitlist
        val positionOnWaitlist = o.waitlistPosition == n.waitlistPosition

        return clickableValue && loadingValue && studioName && coachName && coachImage && classType
                && totalBookedWaitlist && positionOnWaitlist
    }

    /**
     * History rows rebind only when studio, coach, class type, status or image URL changes.
     */
    private fun checkClassesHistoryViewModel(
        o: ClassesHistoryModel,
        n: ClassesHistoryModel
    ): Boolean {
        val studioName = o.studioName == n.studioName
        val coachName = o.coachName == n.coachName
        val classType = o.classType == n.classType
        val status = o.status == n.status
        val image = o.imageUrl == n.imageUrl

        return studioName && coachName && classType && status && image
    }

    private fun checkDateSectionViewModel(
        o: DateSectionViewModel,
        n: DateSectionViewModel
    ): Boolean {
        val day = o.day == n.day
        val noClasses = o.noClasses == n.noClasses
        return day && noClasses
    }

}
