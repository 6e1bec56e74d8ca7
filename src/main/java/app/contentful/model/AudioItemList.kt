/*
 * Turns a list of content entries into a serializable list of AudioItem, keeping their order.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class AudioItemList(
    val audioItems: ArrayList<AudioItem>
) : Serializable {
    constructor(cdaEntryList: List<CDAEntry?>?) : this(cdaEntryList.toAudioItems())

    companion object {

        // A null list yields an empty result and null entries are skipped, so [e1, null, e2] gives
        // two items.
        fun List<CDAEntry?>?.toAudioItems(): ArrayList<AudioItem> {
            return ArrayList<AudioItem>().apply {
                this@toAudioItems.orEmpty().forEach { it?.let { add(AudioItem(it)) } }
            }
        }
    }
}
