/*
 * Maps each condition photo angle to the step data the photo flow shows for it: a localized angle
 * label as overline, a side label as title, and a placeholder image. The when is an expression
 * with no else branch, so it must cover every enum constant, and adding an angle to the enum will
 * not compile until a branch is added here.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

/**
 * Each branch passes this back as rentalContractConditionPhotoName, so every produced step keeps
 * the angle it was built from and can be matched back to that photo name.
 */
fun RentalContractConditionPhotoName.toRentalContractConditionPhotoFlowStep(): RentalContractConditionPhotoFlowStep =
    when (this) {
        // Front and rear views belong to neither side of the car, so their title is an empty
        // string instead of a side label.
        RentalContractConditionPhotoName.FRONT -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.front,
            title = "",
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.front,
            rentalContractConditionPhotoName = this,
        )
        // The three driver angles share the driver side title and differ only in overline and
        // placeholder image.
        RentalContractConditionPhotoName.DRIVER_FRONT -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverFront,
            title = L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.driver,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.driverFront,
            rentalContractConditionPhotoName = this,
        )
        RentalContractConditionPhotoName.DRIVER_SIDE -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverSide,
            title = L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.driver,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.driverSide,
            rentalContractConditionPhotoName = this,
        )
        RentalContractConditionPhotoName.DRIVER_REAR -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverRear,
            title = L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.driver,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.driverRear,
            rentalContractConditionPhotoName = this,
        )
        // Rear, like front, gets an empty title because it has no driver or passenger side.
        RentalContractConditionPhotoName.REAR -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.rear,
            title = "",
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.rear,
            rentalContractConditionPhotoName = this,
        )
        // The passenger angles reuse the passenger side title, while overline and placeholder stay
        // specific to each angle, mirroring the driver branches.
        RentalContractConditionPhotoName.PASSENGER_REAR -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerRear,
            title = L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.passenger,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.passengerRear,
            rentalContractConditionPhotoName = this,
        )
        RentalContractConditionPhotoName.PASSENGER_SIDE -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerSide,
            title = L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.passenger,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.passengerSide,
            rentalContractConditionPhotoName = this,
        )
        RentalContractConditionPhotoName.PASSENGER_FRONT -> RentalContractConditionPhotoFlowStep(
            overline = L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerFront,
            title = L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.passenger,
            placeholderRes = Assets.Rental.Keyless.PlaceholderImages.passengerFront,
            rentalContractConditionPhotoName = this,
        )
    }
