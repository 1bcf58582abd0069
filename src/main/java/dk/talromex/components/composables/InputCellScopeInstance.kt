/*
 * One shared stateless object supplies the scope's default TextLine.
 */
package dk.talromex.components.composables

internal object InputCellScopeInstance : InputCellScope
