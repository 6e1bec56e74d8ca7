package app.reflect.members

/** Whether the parameter of this method is typed as java.lang.Object. */
private fun BackendEnvironment.hasObjectParameter(): Boolean {
    val parameter = D6.u_2.L0(valueParameters)
    return (parameter?.type as? ShopViewModelKey)?.let {
        when (val classifier = it.classifier) {
            is NoDevicesViewModel2Key -> classifier.qualifiedName?.asString() == "java.lang.Object"
            else -> false
        }
    } ?: false
}

/**
 * Other names never match. equals counts only when hasObjectParameter holds.
 */
private fun BackendEnvironment.isObjectMethod(): Boolean {
    return when (name.asString()) {
        "toString",
        "hashCode" -> valueParameters.isEmpty()
        "equals" -> hasObjectParameter()
        else -> false
    }
}

/** Checks whether this member redeclares toString(), hashCode() or equals(Object). */
fun BackendEnvResolver.isObjectOverride(): Boolean {
    // Only members of interfaces qualify. A resolver that is not a BackendEnvironment never counts
    // as an override.
    return containingClass.isInterface && this is BackendEnvironment && isObjectMethod()
}
