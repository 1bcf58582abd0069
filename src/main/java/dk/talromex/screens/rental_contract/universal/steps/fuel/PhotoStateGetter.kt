package dk.talromex.screens.rental_contract.universal.steps.fuel

import arrow.core.Either
import arrow.core.left
import arrow.core.right

// Right with the photo state when it is set, otherwise the unchanged contents as Left.
object PhotoStateGetter : (RentalContractFuelScreenContents) -> Either<RentalContractFuelScreenContents, RentalContractFuelScreenContentsPhotoState> by { contents ->
    contents.photoState?.right() ?: contents.left()
}
