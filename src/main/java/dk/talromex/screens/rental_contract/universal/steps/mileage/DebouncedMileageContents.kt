package dk.talromex.screens.rental_contract.universal.steps.mileage

fun contentsWithDebouncedMileage(
    newMileageValue: Long?,
    newMileageText: String?,
    contents: RentalContractMileageScreenContents
): RentalContractMileageScreenContents {
    // A null value stores no mileage and null text, and ends input in progress.
    return contents.copy(
        mileageText = newMileageText,
        rentalContractMileage = contents.rentalContractMileage.copy(value = newMileageValue),
        userInputInProgress = false
    )
}
