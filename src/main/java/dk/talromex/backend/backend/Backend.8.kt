package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.backend.transport.DirectNetTransport
import dk.talromex.backend.backend.transport.post
import dk.talromex.backend.model.api.DirectError
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.backend.model.domain.account.WithdrawBalanceData
import dk.talromex.backend.model.domain.pushnotifications.PushTokenData
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rental.UpdateKeyExchangeSchedule
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditDetails
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditExtraEquipment
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.backend.model.domain.users.UpdatedSettings
import dk.talromex.backend.model.domain.users.UserRides
import dk.talromex.backend.model.domain.users.UserUpdateResponse
import dk.talromex.backend.model.legacy.RenterValidationInfo

// Forwards requests to the current, v2 and direct transports, each with a response callback.
class Backend private constructor() : BackendConfigurable {

    /**
     * The transports live in the companion, so every Backend instance shares them. Reading one
     * before it is assigned throws UninitializedPropertyAccessException, so each method below
     * fails that way until the matching transport is set.
     */
    companion object {
        private lateinit var currentApiTransport: CurrentApiTransport
        private lateinit var v2Transport: ApiV2Transport
        private lateinit var directApiTransport: DirectNetTransport
    }

    fun getUserRides(callback: (Response<UserRides, Unit>) -> Unit) {
        // Each method wraps the callback without changing the response, so it runs on whatever
        // thread the transport uses to deliver its result.
        currentApiTransport.getUserRides { callback(it) }
    }

    fun getRentalAdsSearch(rentalSearchConditions: RentalSearchConditions, callback: (Response<RentalAdHits, Unit>) -> Unit) {
        currentApiTransport.getRentalAdsSearch(rentalSearchConditions) { callback(it) }
    }

    /**
     * Uploads that take RequestBody.ImagePart go through the v2 transport, while those taking
     * RequestBody.ImageRequest go through the current or direct transport.
     */
    fun uploadStreamPicture(streamId: Long, picture: RequestBody.ImagePart, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadStreamPicture(streamId, picture) { callback(it) }
    }

    fun withdrawBalance(withdrawBalanceData: WithdrawBalanceData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.withdrawBalance(withdrawBalanceData) { callback(it) }
    }

    /**
     * rentalId defaults to null and comes before the callback, so a caller can leave it out and
     * still pass the callback as a trailing lambda.
     */
    fun uploadRenterValidationPhoto(photo: RequestBody.ImagePart, rentalId: Long? = null, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadRenterValidationPhoto(photo, rentalId) { callback(it) }
    }

    /**
     * Besides direct, this is the only call with a typed error body, so failures can carry
     * RenterValidationErrors rather than Unit.
     */
    fun uploadRenterValidationInfo(data: RenterValidationInfo, callback: (Response<Unit, RenterValidationErrors>) -> Unit) {
        v2Transport.uploadRenterValidationInfo(data) { callback(it) }
    }

    fun uploadEditProfileUserData(editProfileUploadDataRequest: EditProfileUploadDataRequest, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadEditProfileUserData(editProfileUploadDataRequest) { callback(it) }
    }

    fun uploadEditProfileUserPicture(picture: RequestBody.ImagePart, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.uploadEditProfileUserPicture(picture) { callback(it) }
    }

    fun updateKeyExchangeSchedule(keyExchangeSchedule: UpdateKeyExchangeSchedule, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateKeyExchangeSchedule(keyExchangeSchedule) { callback(it) }
    }

    fun updatePushToken(pushTokenData: PushTokenData, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.updatePushToken(pushTokenData) { callback(it) }
    }

    /**
     * The contract step uploads are keyed by rental and phase, so the same photo name can be sent
     * once per phase of one rental.
     */
    fun uploadRentalContractStepConditionPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, name: RentalContractConditionPhotoName, photo: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalContractStepConditionPhoto(rentalId, rentalContractPhase, name, photo) { callback(it) }
    }

    fun uploadRentalContractStepFuelPhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, photo: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalContractStepFuelPhoto(rentalId, rentalContractPhase, photo) { callback(it) }
    }

    fun uploadRentalContractStepMileagePhoto(rentalId: Long, rentalContractPhase: RentalContractPhase, photo: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalContractStepMileagePhoto(rentalId, rentalContractPhase, photo) { callback(it) }
    }

    fun updateSettings(updatedSettings: UpdatedSettings, callback: (Response<UserUpdateResponse, Unit>) -> Unit) {
        v2Transport.updateSettings(updatedSettings) { callback(it) }
    }

    fun updateRideAgent(rideAgent: RideAgent, callback: (Response<Unit, Unit>) -> Unit) {
        v2Transport.updateRideAgent(rideAgent) { callback(it) }
    }

    fun validateVerificationCode(code: String, callback: (Response<PhoneVerificationResponse, Unit>) -> Unit) {
        v2Transport.validateVerificationCode(code) { callback(it) }
    }

    // Direct network requests

    // A 412 status is reported to the callback as a DirectError instead of a generic failure
    fun direct(url: String, image: RequestBody.ImageRequest, callback: (Response<Unit, DirectError>) -> Unit) {
        // post is an extension imported from the transport package, not a member of
        // DirectNetTransport. The url is used as given, with no base from the other transports.
        directApiTransport.post(url, image = image, acceptableErrors = listOf(412), callback = { callback(it) })
    }

    fun uploadCarPicture(carId: Long, picture: RequestBody.ImagePart, callback: (Response<RentalAdPictureUploaded, Unit>) -> Unit) {
        v2Transport.uploadCarPicture(carId, picture) { callback(it) }
    }

    /**
     * damageId is sent together with rentalAdId, so both must refer to the same ad.
     */
    fun updateRentalAdDamage(rentalAdId: Long, damageId: Long, rentalAdDamageUpdate: RentalAdDamageUpdate, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdDamage(rentalAdId, damageId, rentalAdDamageUpdate) { callback(it) }
    }

    fun uploadRentalAdDamagePicture(rentalAdId: Long, damageId: Long, picture: RequestBody.ImageRequest, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.uploadRentalAdDamagePicture(rentalAdId, damageId, picture) { callback(it) }
    }

    /**
     * All rental ad edit calls go through the current transport and are keyed by rentalAdId. Each
     * sends only its own settings type, so separate sections are saved by separate requests.
     */
    fun updateRentalAdEditBookingSettings(rentalAdId: Long, updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditBookingSettings(rentalAdId, updateRentalAdEditBookingSettings) { callback(it) }
    }

    fun updateRentalAdEditDetails(rentalAdId: Long, updateRentalAdEditDetails: UpdateRentalAdEditDetails, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditDetails(rentalAdId, updateRentalAdEditDetails) { callback(it) }
    }

    fun updateRentalAdEditExtraEquipment(rentalAdId: Long, updateRentalAdEditExtraEquipment: UpdateRentalAdEditExtraEquipment, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditExtraEquipment(rentalAdId, updateRentalAdEditExtraEquipment) { callback(it) }
    }

    fun updateRentalAdEditInstantBooking(rentalAdId: Long, updateRentalAdEditInstantBooking: UpdateRentalAdEditInstantBooking, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditInstantBooking(rentalAdId, updateRentalAdEditInstantBooking) { callback(it) }
    }

    fun updateRentalAdEditPictureOrder(rentalAdId: Long, updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditPictureOrder(rentalAdId, updateRentalAdEditPictureOrder) { callback(it) }
    }

    fun updateRentalAdEditPricing(rentalAdId: Long, updateRentalAdEditPricing: UpdateRentalAdEditPricing, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditPricing(rentalAdId, updateRentalAdEditPricing) { callback(it) }
    }

    fun updateRentalAdEditPricingEditDynamic(rentalAdId: Long, updateRentalAdEditPricingEditDynamic: UpdateRentalAdEditPricingEditDynamic, callback: (Response<Unit, Unit>) -> Unit) {
        currentApiTransport.updateRentalAdEditPricingEditDynamic(rentalAdId, updateRentalAdEditPricingEditDynamic) { callback(it) }
    }
}
