package screen

/**
 * Marker for the one-off actions a screen emits for its view to handle.
 */
interface ScreenAction
