package com.tortavio.data.remote.viewmodel

import java.util.Date

/**
 * A row of the class lists that is placed and compared by its date and time.
 */
open class BookingClassDataItem(open val dateTime: Date) : BookingClassItem()
