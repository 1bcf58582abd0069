/*
 * Derives from a screen state whether the modal may proceed; every state other than Updated gives
 * false.
 */
package dk.talromex.screens.messages

import dk.talromex.screens.ScreenState

public object PostMessageModalScreenLogic {
    public val ScreenState<PostMessageModalScreenContents>.canProceed: Boolean
        get() {
            return when (this) {
                is ScreenState.ScreenStateWithContents.Updated -> {
                    // A blank message such as "  " passes only when allowEmptyMessage is true, and
                    // an edit in progress blocks either way.
                    !contents.textInputEditionInProgress && (contents.allowEmptyMessage || contents.message.isBlank().not())
                }
                else -> false
            }
        }
}
