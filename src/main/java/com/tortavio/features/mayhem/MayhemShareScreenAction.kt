/*
 * Holds a private no-op action that takes no arguments.
 */
package com.tortavio.features.mayhem

private val MayhemShareScreenAction: () -> Unit = {}
