/*
 * Null-safe blank and empty checks that treat null as blank and empty.
 */
package dk.talromex.backend.utils.extensions

public fun CharSequence?.isNotBlank(): Boolean = !(this == null || isBlank())
public fun CharSequence?.isNotEmpty(): Boolean = !(this == null || isEmpty())
