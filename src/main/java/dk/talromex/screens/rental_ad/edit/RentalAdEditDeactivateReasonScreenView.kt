/*
 * Commands this screen's view takes beyond showing contents: ending with a result and scrolling to
 * the bottom.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

interface RentalAdEditDeactivateReasonScreenView : ScreenView<
    RentalAdEditDeactivateReasonScreenArgs,
    RentalAdEditDeactivateReasonScreenContents
    > {
    fun finishWithResult(result: RentalAdEditDeactivateReasonScreenResult)
    fun scrollDown()
}
