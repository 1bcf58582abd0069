/*
 * Contract for the close-account confirmation bottom sheet, which hands its result back under a
 * caller-supplied request key.
 */
package dk.talromex.screens.user.settings

import dk.talromex.screens.BottomSheetScreenView

interface ConfirmCloseAccountScreenView : BottomSheetScreenView<ConfirmCloseAccountScreenArgs, ConfirmCloseAccountScreenContents> {
    fun setResult(requestKey: String, result: ConfirmCloseAccountScreenResult)
}
