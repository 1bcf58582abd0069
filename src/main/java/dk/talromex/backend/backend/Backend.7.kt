package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureRequestError
import dk.talromex.backend.model.domain.rentervalidation.RenterValidationBankIdSignatureRequest
import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import dk.talromex.backend.model.domain.rides.RideEditRequest
import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.backend.model.domain.rides.RidesCreateCompleteRequest
import dk.talromex.backend.model.domain.ridesharing.car.CreateCarData
import dk.talromex.backend.model.domain.users.UserNotificationPreferences
import dk.talromex.backend.model.legacy.CreatedCar

// Request methods for rental contract steps, rides, users, cars and renter validation.
// Each method forwards a call to one of the transports, wrapping the caller's callback.
// The transports are held in the companion object below.
class Backend : BackendConfigurable {

    /**
     * Because these live in a companion object, every Backend instance shares the same two
     * transports, so assigning them once sets them for all instances.
     */
    private companion object {
        /**
         * Every method below reads either this field or currentApiTransport. Calling such a method
         * before its field is assigned throws UninitializedPropertyAccessException instead of
         * sending a request.
         */
        lateinit var v2Transport: ApiV2Transport

        lateinit var currentApiTransport: CurrentApiTransport
    }

    /**
     * Each method has an expression body, so its return type is inferred from the transport call.
     * Changing a transport method's signature therefore changes this class's public API as well.
     * The wrapping lambda passes the transport's Response to the caller unchanged.
     */
    fun postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamageDelete(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        { callback(it) }
    )

    fun postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamagePictureDelete(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        pictureId,
        { callback(it) }
    )

    /**
     * Only this damage call returns a value on success, a RentalContractDamagePictureUploaded.
     * Delete and update give back Unit.
     */
    fun postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        picture: RequestBody.ImageRequest,
        callback: (Response<RentalContractDamagePictureUploaded, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamagePictureUpload(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        picture,
        { callback(it) }
    )

    fun postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepDamageUpdate(
        rentalId,
        rentalContractPhase,
        rentalContractDamageKind,
        damageId,
        updateRentalContractDamage,
        { callback(it) }
    )

    /**
     * Fuel, identity verification, manual extra costs, mileage, signature and skip all answer with
     * a RentalContractNextStep. The damage delete and update calls answer with Unit.
     */
    fun postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepFuel(
        rentalId,
        rentalContractPhase,
        updateRentalContractFuel,
        { callback(it) }
    )

    fun postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification: UpdateRentalContractIdentityVerification,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepIdentityVerification(
        rentalId,
        rentalContractPhase,
        updateRentalContractIdentityVerification,
        { callback(it) }
    )

    /**
     * Lock and unlock are the only rental contract steps here whose error side is typed rather
     * than Unit. Callers can read a RentalContractLockGsmError or RentalContractUnlockGsmError
     * from a failed Response.
     */
    fun postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<Unit, RentalContractLockGsmError>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepLockGsm(
        rentalId,
        rentalContractPhase,
        { callback(it) }
    )

    fun postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepManualExtraCosts(
        rentalId,
        rentalContractPhase,
        updateRentalContractManualExtraCosts,
        { callback(it) }
    )

    fun postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepMileage(
        rentalId,
        rentalContractPhase,
        updateRentalContractMileage,
        { callback(it) }
    )

    /**
     * extraPath is passed to the transport as given. This method neither checks nor changes it.
     */
    fun postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signature: RequestBody.ImageRequest,
        callback: (Response<RentalContractNextStep, Unit>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepSignature(
        rentalId,
        rentalContractPhase,
        extraPath,
        signature,
        { callback(it) }
    )

    /**
     * Apart from the rental and phase, the only input is currentStep. Like the step updates, it
     * answers with a RentalContractNextStep.
     */
    fun postRentalContractStepSkip(rentalId: Long, rentalContractPhase: RentalContractPhase, currentStep: RentalContractStep, callback: (Response<RentalContractNextStep, Unit>) -> (Unit)) = currentApiTransport.postRentalContractStepSkip(
        rentalId,
        rentalContractPhase,
        currentStep,
        { callback(it) }
    )

    fun postRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        callback: (Response<Unit, RentalContractUnlockGsmError>) -> (Unit)
    ) = currentApiTransport.postRentalContractStepUnlockGsm(
        rentalId,
        rentalContractPhase,
        { callback(it) }
    )

    /**
     * This goes through v2Transport, unlike the rental contract steps above. Its failures arrive
     * as BankIdSignatureRequestError.
     */
    fun postRenterValidationBankIdSignatureRequest(
        socialSecurityNumber: Long,
        callback: (Response<RenterValidationBankIdSignatureRequest, BankIdSignatureRequestError>) -> (Unit)
    ) = v2Transport.postRenterValidationBankIDSignatureRequest(
        socialSecurityNumber,
        { callback(it) }
    )

    /**
     * The ride create, ride edit, user delete and notification preference calls all go through
     * currentApiTransport, and their error side is Unit.
     */
    fun postRidesCreateComplete(
        ridesCreateCompleteRequest: RidesCreateCompleteRequest, callback: (Response<RidesCreateComplete, Unit>) -> (Unit)
    ) = currentApiTransport.postRidesCreateComplete(
        ridesCreateCompleteRequest, { callback(it) }
    )

    fun postRidesEdit(
        rideId: Long, rideEditRequest: RideEditRequest, callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRidesEdit(
        rideId,
        rideEditRequest,
        { callback(it) }
    )

    fun postRidesEditLimited(
        rideId: Long,
        rideEditLimitedRequest: RideEditLimitedRequest,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postRidesEditLimited(
        rideId,
        rideEditLimitedRequest,
        { callback(it) }
    )

    fun postUserDelete(
        userId: Long, callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postUserDelete(
        userId,
        { callback(it) }
    )

    fun postUserNotificationPreferences(
        userNotificationPreferences: UserNotificationPreferences, callback: (Response<Unit, Unit>) -> (Unit)
    ) = currentApiTransport.postUserNotificationPreferences(
        userNotificationPreferences, { callback(it) }
    )

    /**
     * This method and every one after it go through v2Transport. Moving a call to the other
     * transport needs a method with the same parameters and Response types there.
     */
    fun rejectRental(
        rentalId: Long, callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.rejectRental(
        rentalId, { callback(it) }
    )

    fun removeFavoriteRentalAd(
        rentalAdId: Long, callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.removeFavoriteRentalAd(
        rentalAdId, { callback(it) }
    )

    fun reportRide(
        rideId: Long,
        message: String,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.reportRide(
        rideId,
        message,
        { callback(it) }
    )

    fun reportUser(
        userId: Long,
        message: String,
        callback: (Response<Unit, Unit>) -> (Unit)
    ) = v2Transport.reportUser(
        userId,
        message,
        { callback(it) }
    )

    /**
     * Failures here arrive typed as UpdateUserPhoneNumberFailure rather than Unit. Both strings
     * are passed to the transport unchanged.
     */
    fun requestPhoneVerificationCode(
        callingCode: String, mobileNumber: String, callback: (Response<Unit, UpdateUserPhoneNumberFailure>) -> Unit
    ) = v2Transport.requestPhoneVerificationCode(
        callingCode, mobileNumber, { callback(it) }
    )

    /**
     * On success the caller receives a CreatedCar, the same legacy type whether or not the car
     * data changed anything.
     */
    fun updateCar(
        carId: Long,
        carData: CreateCarData,
        callback: (Response<CreatedCar, Unit>) -> (Unit)
    ) = v2Transport.updateCar(
        carId, carData, { callback(it) }
    )

}
