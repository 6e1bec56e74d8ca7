/*
 * Picks one of three share-sheet header bindings by an integer type and exposes its six text
 * views. Callers can then fill the title, time, studio and coach text without knowing which layout
 * is shown. The choice is made once per property at construction, so a different type needs a new
 * adapter.
 */
package com.tortavio.view

import android.widget.TextView
import com.tortavio.databinding.ViewShareSheetHeaderBinding
import com.tortavio.databinding.ViewShareSheetHeaderSmallBinding

class CustomShareSheetHeaderAdapter(
    shareSheetViewType : Int,
    headerBasicBinding: ViewShareSheetHeaderBinding,
    headerRouteBinding: ViewShareSheetHeaderSmallBinding,
    headerExtendedBinding: ViewShareSheetHeaderBinding
) {

    /**
     * 0 selects the basic header, 1 the small route layout, and any other value, such as 2 or -1,
     * falls through to the extended header.
     */
    val title: TextView = when(shareSheetViewType){
        0 -> headerBasicBinding.title
        1 -> headerRouteBinding.title
        else -> headerExtendedBinding.title
    }!!

    val classTime: TextView = when(shareSheetViewType){
        0 -> headerBasicBinding.classTime
        1 -> headerRouteBinding.classTime
        else -> headerExtendedBinding.classTime
    }!!

    val at: TextView = when(shareSheetViewType){
        0 -> headerBasicBinding.at
        1 -> headerRouteBinding.at
        else -> headerExtendedBinding.at
    }!!

    val studio: TextView = when(shareSheetViewType){
        0 -> headerBasicBinding.studio
        1 -> headerRouteBinding.studio
        else -> headerExtendedBinding.studio
    }!!

    val with: TextView = when(shareSheetViewType){
        0 -> headerBasicBinding.with
        1 -> headerRouteBinding.with
        else -> headerExtendedBinding.with
    }!!

    val coach: TextView = when(shareSheetViewType){
        0 -> headerBasicBinding.coach
        1 -> headerRouteBinding.coach
        else -> headerExtendedBinding.coach
    }!!
}
