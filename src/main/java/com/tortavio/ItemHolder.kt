package com.tortavio

import java.util.ArrayList

/**
 * Holds an item list and a buffer list, both starting empty.
 */
class ItemHolder<T> {
    private var items: List<T> = emptyList()
    /**
     * The buffer starts as a fresh ArrayList but is exposed only as a read-only List.
     */
    private var buffer: List<T> = ArrayList()

    companion object
}
