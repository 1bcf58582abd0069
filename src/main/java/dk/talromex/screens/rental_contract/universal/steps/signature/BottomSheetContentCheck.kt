/*
 * Returns true when the signature screen contents hold any non-null bottom sheet content.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

internal class BottomSheetContentCheck {

    operator fun invoke(contents: RentalContractSignatureScreenContents): Boolean {
        return contents.bottomSheetContent != null
    }
}
