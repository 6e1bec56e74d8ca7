/*
 * Pairs an optional member id with an optional home studio id, giving value equality over both
 * fields.
 */
package analytics2

class UserInfo(private val memberId: String?, private val homeStudioId: String?) {
    fun getHomeStudioId(): String? {
        return this.homeStudioId
    }

    fun getMemberId(): String? {
        return this.memberId
    }

    /**
     * Two nulls compare as equal, so UserInfo(null, null) equals any other UserInfo(null, null).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false
        if (memberId != other.memberId) return false
        if (homeStudioId != other.homeStudioId) return false
        return true
    }

    /**
     * A null field contributes 0, so UserInfo(null, null) hashes to 0.
     */
    override fun hashCode(): Int {
        return (memberId?.hashCode() ?: 0) * 31 + (homeStudioId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "UserInfo(memberId=$memberId, homeStudioId=$homeStudioId)"
    }
}
