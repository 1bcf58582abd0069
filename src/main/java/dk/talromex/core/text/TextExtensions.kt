/*
 * Null-tolerant negations of isNullOrBlank and isNullOrEmpty, whose contracts let callers treat
 * the receiver as non-null after a true result.
 */
package dk.talromex.core.text

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotBlank(): Boolean {
    contract { returns(true) implies (this@isNotBlank != null) }
    return !isNullOrBlank()
}

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotEmpty(): Boolean {
    contract { returns(true) implies (this@isNotEmpty != null) }
    return !isNullOrEmpty()
}
