package com.tortavio.data.remote.viewmodel

/**
 * An item in a RecyclerView shelf representing some information about a studio
 * */
sealed class StudioShelfItem
