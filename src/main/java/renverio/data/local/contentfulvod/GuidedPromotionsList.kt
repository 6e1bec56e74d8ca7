/*
 * Converts a list of promotion CDA entries into GuidedPromotion objects, one per entry, in input
 * order.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry

import java.io.Serializable

class GuidedPromotionsList(val guidedPromotionsList: ArrayList<GuidedPromotion>): Serializable {

    constructor(guidedPromotionsList: List<CDAEntry>?) : this(getGuidedPromotionsList(guidedPromotionsList))

   companion object {
       private fun getGuidedPromotionsList(guidedPromotionsList: List<CDAEntry>?): ArrayList<GuidedPromotion> {
           val list = ArrayList<GuidedPromotion>()
           // A null list gives an empty result. Unlike EquipmentItems, the elements are not
           // null-checked, because the parameter type declares them non-null.
           if (guidedPromotionsList != null) {
               guidedPromotionsList.forEach {
                    list.add(GuidedPromotion(it))
                }
           }
           return list
       }
   }
}
