package dk.talromex.screens.rental_contract.universal.steps.fuel

import functional.Either
import functional.left
import functional.right

// Right with the photo state when it is set, otherwise the unchanged contents as Left.
object PhotoStateGetter : (RentalContractFuelScreenContents) -> Either<RentalContractFuelScreenContents, RentalContractFuelScreenContentsPhotoState> by { contents ->
    contents.photoState?.right() ?: contents.left()
}
