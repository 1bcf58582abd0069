/*
 * Returns photoState directly, giving null when unset instead of PhotoStateGetter's Left.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

object NullablePhotoStateGetter : (RentalContractFuelScreenContents) -> RentalContractFuelScreenContentsPhotoState? by { contents ->
    contents.photoState
}
