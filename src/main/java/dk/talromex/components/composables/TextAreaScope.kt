package dk.talromex.components.composables

/**
 * Receiver of a [TextArea] body; [TextAreaTextField] can only be called inside it.
 */
interface TextAreaScope

internal object TextAreaScopeInstance : TextAreaScope
