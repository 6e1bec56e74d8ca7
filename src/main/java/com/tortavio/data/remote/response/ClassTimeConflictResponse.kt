/*
 * Booking error for a class time conflict that passes the class id to BookClassErrorResponse.
 */
package com.tortavio.data.remote.response

class ClassTimeConflictResponse(
    classId: String,
) : BookClassErrorResponse(classId = classId)
