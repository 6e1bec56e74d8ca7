/*
 * Opens a transaction, lets func add operations to it, and commits the transaction that func
 * returns.
 */
package com.tortavio.util.functions.extensions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Helper for Fragment transactions.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}
