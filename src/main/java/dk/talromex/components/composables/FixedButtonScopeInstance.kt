/*
 * Single shared implementation of the sealed scope, used as its receiver.
 */
package dk.talromex.components.composables

internal object FixedButtonScopeInstance : FixedButtonScope
