/*
 * Adds two dialog requests to the generic screen view: replacing a camera picture and a front-side
 * licence hint.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification

import dk.talromex.screens.ScreenView

interface RentalContractIdentityVerificationScreenView : ScreenView<RentalContractIdentityVerificationScreenArgs, RentalContractIdentityVerificationScreenContents> {
    fun showReplaceCameraPictureDialog()

    fun showFrontSideLicenseHintDialog()
}
