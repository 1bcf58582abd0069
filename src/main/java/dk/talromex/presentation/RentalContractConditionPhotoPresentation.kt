/*
 * Describes the car-condition photos of a keyless rental contract: a title, a driver or passenger
 * side subtitle, and a placeholder drawable for each photo name. It also maps each photo name to
 * an Int request code and back. A request code is the enum ordinal plus REQUEST_CODE_START.
 * Decoding indexes the enum's values directly, so check a code with
 * isRentalContractConditionPhotoRequestCode before decoding it.
 */
package dk.talromex.presentation

import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName.*
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

/**
 * Offset added to each name's ordinal. With the eight names handled below, request codes run from
 * 1200 to 1207.
 */
private const val REQUEST_CODE_START = 1200

/**
 * The inverse of requestCode: 1203 becomes index 3 of values(). Any Int outside 1200 to 1207
 * throws ArrayIndexOutOfBoundsException. Reordering the enum entries changes which name a stored
 * code decodes to.
 */
val Int.fromRequestCodeToRentalContractConditionPhotoName: RentalContractConditionPhotoName
    get() = RentalContractConditionPhotoName.values()[this - REQUEST_CODE_START]

/**
 * Picks the placeholder asset for the photo's angle and returns that asset's drawable resource ID.
 */
val RentalContractConditionPhoto.placeholderImageResId: Int
    get() = when(name) {
        FRONT -> Assets.Rental.Keyless.PlaceholderImages.front
        DRIVER_FRONT -> Assets.Rental.Keyless.PlaceholderImages.driverFront
        DRIVER_SIDE -> Assets.Rental.Keyless.PlaceholderImages.driverSide
        DRIVER_REAR -> Assets.Rental.Keyless.PlaceholderImages.driverRear
        REAR -> Assets.Rental.Keyless.PlaceholderImages.rear
        PASSENGER_REAR -> Assets.Rental.Keyless.PlaceholderImages.passengerRear
        PASSENGER_SIDE -> Assets.Rental.Keyless.PlaceholderImages.passengerSide
        PASSENGER_FRONT -> Assets.Rental.Keyless.PlaceholderImages.passengerFront
    }.drawableResId

/**
 * Ordinal plus 1200, so the first enum entry gets code 1200.
 */
val RentalContractConditionPhoto.requestCode: Int
    get() = name.ordinal + REQUEST_CODE_START

/**
 * Front and rear photos get an empty subtitle. Each of the three driver angles gets the driver
 * label, and each of the three passenger angles gets the passenger label.
 */
val RentalContractConditionPhoto.subtitle: String
    get() = when(name) {
        FRONT, REAR -> ""
        DRIVER_FRONT,
        DRIVER_SIDE,
        DRIVER_REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.driver
        PASSENGER_REAR,
        PASSENGER_SIDE,
        PASSENGER_FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Side.passenger
    }

/**
 * Gives one localized angle title for each of the eight photo names.
 */
val RentalContractConditionPhoto.title: String
    get() = when(name) {
        FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.front
        DRIVER_FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverFront
        DRIVER_SIDE -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverSide
        DRIVER_REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.driverRear
        REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.rear
        PASSENGER_REAR -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerRear
        PASSENGER_SIDE -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerSide
        PASSENGER_FRONT -> L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.passengerFront
    }

/**
 * Subtracts the offset and checks that the result is a valid index into values(). 1199 gives -1
 * and returns false, 1207 gives 7 and returns true, and 1208 gives 8 and returns false.
 */
fun Int.isRentalContractConditionPhotoRequestCode(): Boolean =
    this - REQUEST_CODE_START in RentalContractConditionPhotoName.values().indices
