package tracking

/**
 * The delivery and broadlog ids of the latest push message, shared by the messaging service, the
 * dismiss receiver and the deep link screen.
 */
object PushTracking {
    var deliveryId: String? = null
    var broadlogId: String? = null
}
