/*
 * Pairs a required class identifier with an optional studio identifier.
 */
package analytics2

data class ClassInfo(val studioId: String?, val classId: String)
