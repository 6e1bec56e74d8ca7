package app.viewmodel.refs

/**
 * One developer setting: its current value, the choices offered and, where the setting has one,
 * the preview flag. onChange receives the chosen option or the preview flag, the other one null.
 */
data class SettingItem(
    val title: String,
    val value: Any?,
    val options: List<Any>,
    val preview: Boolean? = null,
    val onChange: (Any?, Any?) -> Unit
)
