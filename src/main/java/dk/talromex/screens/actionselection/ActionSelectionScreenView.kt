/*
 * Action selection bottom sheet view that returns the chosen action under a request key.
 */
package dk.talromex.screens.actionselection

import dk.talromex.screens.BottomSheetScreenView

interface ActionSelectionScreenView : BottomSheetScreenView<ActionSelectionScreenArgs, ActionSelectionScreenContents> {
    fun setResult(requestKey: String, result: ActionSelectionScreenResult)
}
