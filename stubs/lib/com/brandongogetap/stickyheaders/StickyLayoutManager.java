// Stand-in for com.brandongogetap:stickyheaders (not served): a vertical LinearLayoutManager; its headers scroll with the list.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyLayoutManager extends LinearLayoutManager {
    public StickyLayoutManager() {
        // LinearLayoutManager keeps no reference to the context.
        super((Context) null);
    }
}
