/*
 * Wraps Contentful entries as MusicTrack objects, with the secondary constructor delegating to
 * getAudioItems.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class PlayListItems(val audioItems: ArrayList<MusicTrack>) : Serializable {

    constructor(cdaEntry: List<CDAEntry>?) : this(getAudioItems(cdaEntry)) {
    }

    companion object {
        /**
         * A null list gives an empty result, and null elements are skipped while the rest keep
         * their source order.
         */
        fun getAudioItems(cdaArray: List<CDAEntry>?): ArrayList<MusicTrack> {

            val musicTrackArray = ArrayList<MusicTrack>()

            cdaArray?.forEach {
                it?.let {
                    musicTrackArray.add(MusicTrack(it))
                }
            }

            return musicTrackArray
        }

    }

}
