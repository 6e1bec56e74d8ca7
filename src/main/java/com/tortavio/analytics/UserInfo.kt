package com.tortavio.analytics

/**
 * Contains all the user info that will be sent to the analytics library
 * @param memberId unique member ID
 * @param homeStudioId studio ID
 **/
data class UserInfo(val memberId: String?, val homeStudioId: String?)
