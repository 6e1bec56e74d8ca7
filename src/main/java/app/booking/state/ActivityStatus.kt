package app.booking.state

/**
 * The dot shown beside a day in the activity timeline. Sealed, so a when over it must list every
 * state.
 */
sealed interface ActivityStatus {
    data object CheckedInState : ActivityStatus
    data object BookedState : ActivityStatus
    data object WaitlistedState : ActivityStatus
    data object CanceledState : ActivityStatus
    data object GapState : ActivityStatus
    data object HiddenState : ActivityStatus
}
