package dk.talromex.backend.backend

import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.transport.ApiV2Transport
import dk.talromex.backend.backend.transport.CurrentApiTransport
import dk.talromex.backend.model.api.RentalCancellationIntent
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.MapRentalSearchConditions
import dk.talromex.backend.model.domain.rental.RentalAdHits
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatusError
import dk.talromex.backend.model.domain.rental.RentalBookingPaymentContents
import dk.talromex.backend.model.domain.rental.RentalBookingPriceBreakdown
import dk.talromex.backend.model.domain.rental.RentalBookingRentalDetails
import dk.talromex.backend.model.domain.rental.RentalCancellationPolicy
import dk.talromex.backend.model.domain.rental.RentalSearchConditions
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPictures
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.backend.model.domain.rentalad.RentalAdsListYourCar
import dk.talromex.backend.model.domain.rentalad.RentalAdsProbeFilter

// Rental ad and rental booking/contract requests: each call is forwarded to the
// matching transport and the response is passed on to the callback.
class Backend internal constructor() : BackendConfigurable {

    /**
     * Both transports live in the companion, so they are shared by every Backend instance, and
     * assigning one affects all instances. Each must be assigned before any method below runs;
     * reading an unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var currentApiTransport: CurrentApiTransport
        private lateinit var v2Transport: ApiV2Transport
    }

    /**
     * Get the information provided in the rental ad edit, step pictures.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditPictures
     */
    fun getRentalAdEditPictures(rentalAdId: Long, callback: (Response<RentalAdEditPictures, Unit>) -> Unit) {
        // Every method here only forwards. It adds no validation, caching, retry or mapping, so
        // the id and the Response reach the transport and the callback unchanged. The callback
        // runs only when the transport invokes the wrapper.
        currentApiTransport.getRentalAdEditPictures(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the information provided in the rental ad edit, step pricing.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditPricing
     */
    fun getRentalAdEditPricing(rentalAdId: Long, callback: (Response<RentalAdEditPricing, Unit>) -> Unit) {
        // Pricing data for the rental ad is forwarded as is. The dynamic pricing and
        // recommendations calls below use the same rentalAdId.
        currentApiTransport.getRentalAdEditPricing(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the information provided in the rental ad edit, dynamic pricing step.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditPricingEditDynamic
     */
    fun getRentalAdEditPricingEditDynamic(rentalAdId: Long, callback: (Response<RentalAdEditPricingEditDynamic, Unit>) -> Unit) {
        currentApiTransport.getRentalAdEditPricingEditDynamic(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the information provided in the rental ad edit, step profile.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditProfile
     */
    fun getRentalAdEditProfile(rentalAdId: Long, callback: (Response<RentalAdEditProfile, Unit>) -> Unit) {
        currentApiTransport.getRentalAdEditProfile(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the information regarding pricing recommendations for a rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad to edit
     * @param callback success: RentalAdEditRecommendations
     */
    fun getRentalAdEditRecommendations(rentalAdId: Long, callback: (Response<RentalAdEditRecommendations, Unit>) -> Unit) {
        currentApiTransport.getRentalAdEditRecommendations(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the "how it works" information of a particular rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad
     * @param callback success: RentalAdHowItWorks,
     * error: RentalAdKeylessStatusError
     */
    fun getRentalAdHowItWorks(rentalAdId: Long, callback: (Response<RentalAdHowItWorks, RentalAdKeylessStatusError>) -> Unit) {
        // The error type is RentalAdKeylessStatusError, the same as for the keyless status call.
        // Changing it here requires the transport signature to change too.
        currentApiTransport.getRentalAdHowItWorks(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the bluetooth information of a keyless enabled rental ad.
     *
     * @param rentalAdId required. The rental ad id of the keyless enabled rental ad
     * @param callback success: RentalAdKeylessBluetooth
     */
    fun getRentalAdKeylessBluetooth(rentalAdId: Long, callback: (Response<RentalAdKeylessBluetooth, Unit>) -> Unit) {
        currentApiTransport.getRentalAdKeylessBluetooth(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the keyless status of a particular rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad
     * @param callback success: RentalAdKeylessStatus,
     * error: RentalAdKeylessStatusError
     */
    fun getRentalAdKeylessStatus(rentalAdId: Long, callback: (Response<RentalAdKeylessStatus, RentalAdKeylessStatusError>) -> Unit) {
        // A failure here carries RentalAdKeylessStatusError in the Response, not Unit as in most
        // other calls.
        currentApiTransport.getRentalAdKeylessStatus(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the information needed for the rental ads map filter.
     *
     * @param coordinates optional. The coordinates that the map filter will be needed
     * @param callback success: RentalAdsFilter
     */
    fun getRentalAdsFilter(coordinates: Coordinates?, callback: (Response<RentalAdsFilter, Unit>) -> Unit) {
        // A null coordinates value is passed through as null. Any fallback for a missing location
        // is left to the transport.
        currentApiTransport.getRentalAdsFilter(coordinates, { response -> callback(response) })
    }

    /**
     * Get the information provided in the ‘List your car’ wizard.
     *
     * @param callback success: RentalAdsListYourCar
     */
    fun getRentalAdsListYourCar(callback: (Response<RentalAdsListYourCar, Unit>) -> Unit) {
        currentApiTransport.getRentalAdsListYourCar({ response -> callback(response) })
    }

    /**
     * Get the information provided in the rental ad probe filter.
     *
     * @param rentalSearchConditions required. The conditions to retrieve the probe filter
     * @param callback success: RentalAdsProbeFilter
     */
    fun getRentalAdsProbeFilter(rentalSearchConditions: RentalSearchConditions, callback: (Response<RentalAdsProbeFilter, Unit>) -> Unit) {
        // The search conditions object is passed by reference, and this method does not change it.
        currentApiTransport.getRentalAdsProbeFilter(rentalSearchConditions, { response -> callback(response) })
    }

    /**
     * Search for a list of available rental ads that meet the conditions given as input.
     *
     * @param mapRentalSearchConditions required. The map conditions to search for an available rental ad or rental ads
     * @param callback success: RentalAdHits
     */
    fun getRentalAdsSearch(mapRentalSearchConditions: MapRentalSearchConditions, callback: (Response<RentalAdHits, Unit>) -> Unit) {
        // Map search conditions are a separate type from the probe filter conditions, so the two
        // calls are not interchangeable.
        currentApiTransport.getRentalAdsSearch(mapRentalSearchConditions, { response -> callback(response) })
    }

    /**
     * Get the payment contents of an existing rental booking.
     *
     * @param rentalId required. The rental id of the rental booking
     * @param callback success: RentalBookingPaymentContents
     */
    fun getRentalBookingPaymentContents(rentalId: Long, callback: (Response<RentalBookingPaymentContents, Unit>) -> Unit) {
        // This call goes through v2Transport, while the price breakdown for the same rentalId goes
        // through currentApiTransport. Moving a call to the other transport changes which one
        // serves it, and the Response type must still match.
        v2Transport.getRentalBookingPaymentContents(rentalId, { response -> callback(response) })
    }

    /**
     * Get the price breakdown of an existing rental booking.
     *
     * @param rentalId required. The rental id of the existing rental booking
     * @param callback success: RentalBookingPriceBreakdown
     */
    fun getRentalBookingPriceBreakdown(rentalId: Long, callback: (Response<RentalBookingPriceBreakdown, Unit>) -> Unit) {
        currentApiTransport.getRentalBookingPriceBreakdown(rentalId, { response -> callback(response) })
    }

    /**
     * Get the rental details of an existing rental booking.
     *
     * @param rentalId required. The rental id of the rental booking
     * @param callback success: RentalBookingRentalDetails
     */
    fun getRentalBookingRentalDetails(rentalId: Long, callback: (Response<RentalBookingRentalDetails, Unit>) -> Unit) {
        // Rental details also use v2Transport; only this call and the payment contents call use
        // it.
        v2Transport.getRentalBookingRentalDetails(rentalId, { response -> callback(response) })
    }

    /**
     * Get the Intent of an existing rental with the information required to perform a cancellation.
     *
     * @param rentalId required. The rental id of the existing rental
     * @param callback success: RentalCancellationIntent
     */
    fun getRentalCancellationIntent(rentalId: Long, callback: (Response<RentalCancellationIntent, Unit>) -> Unit) {
        // The cancellation intent is keyed by a rental id. The cancellation policy below is keyed
        // by a rental ad id, so the two ids are not interchangeable.
        currentApiTransport.getRentalCancellationIntent(rentalId, { response -> callback(response) })
    }

    /**
     * Get the cancellation policy information of a particular rental ad.
     *
     * @param rentalAdId required. The rental ad id of the rental ad
     * @param callback success: RentalCancellationPolicy
     */
    fun getRentalCancellationPolicy(rentalAdId: Long, callback: (Response<RentalCancellationPolicy, Unit>) -> Unit) {
        // This takes a rental ad id, not a rental id, even though it sits among the booking calls.
        currentApiTransport.getRentalCancellationPolicy(rentalAdId, { response -> callback(response) })
    }

    /**
     * Get the information needed for the automatic extra costs step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractAutomaticExtraCosts
     */
    fun getRentalContractStepAutomaticExtraCosts(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractAutomaticExtraCosts, Unit>) -> Unit) {
        // Automatic extra costs depend on the contract phase, so the same rentalId can give
        // different results per phase.
        currentApiTransport.getRentalContractStepAutomaticExtraCosts(rentalId, rentalContractPhase, { response -> callback(response) })
    }

    /**
     * Get the bluetooth step based on the rental contract phase and the rental contract bluetooth action expected.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param rentalContractBluetoothAction required. The rental contract bluetooth action
     * @param callback success: RentalContractBluetooth
     */
    fun getRentalContractStepBluetooth(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractBluetoothAction: RentalContractBluetoothAction, callback: (Response<RentalContractBluetooth, Unit>) -> Unit) {
        // The phase and the bluetooth action are forwarded in the same order as the parameters.
        // Swapping arguments of the same type in the transport call would compile only if the
        // types matched, so the order should be kept.
        currentApiTransport.getRentalContractStepBluetooth(rentalId, rentalContractPhase, rentalContractBluetoothAction, { response -> callback(response) })
    }

    /**
     * Get the information needed for the car interior step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param callback success: RentalContractCarInterior
     */
    fun getRentalContractStepCarInterior(rentalId: Long, callback: (Response<RentalContractCarInterior, Unit>) -> Unit) {
        // Unlike the other contract steps, the car interior step takes no rental contract phase.
        // The transport receives only the rental id.
        currentApiTransport.getRentalContractStepCarInterior(rentalId, { response -> callback(response) })
    }

    /**
     * Get the information needed for the condition step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractCondition
     */
    fun getRentalContractStepCondition(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractCondition, Unit>) -> Unit) {
        // The condition step is requested per phase, like the fuel, good to know, handover phone
        // and identity verification steps.
        currentApiTransport.getRentalContractStepCondition(rentalId, rentalContractPhase, { response -> callback(response) })
    }

    /**
     * Get the information needed for the contract summary step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param extraPath required. The rental contract extra path
     * @param callback success: RentalContractContractSummary
     */
    fun getRentalContractStepContractSummary(rentalId: Long, rentalContractPhase: RentalContractPhase, extraPath: String, callback: (Response<RentalContractContractSummary, Unit>) -> Unit) {
        // The extraPath string is forwarded as given, without trimming or checks here.
        currentApiTransport.getRentalContractStepContractSummary(rentalId, rentalContractPhase, extraPath, { response -> callback(response) })
    }

    /**
     * Get the information needed for a damage step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param rentalContractDamageKind required. The rental contract damage kind
     * @param damageId required. The rental contract damage id
     * @param callback success: RentalContractDamage
     */
    fun getRentalContractStepDamage(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractDamageKind: RentalContractDamageKind, damageId: Long, callback: (Response<RentalContractDamage, Unit>) -> Unit) {
        // The damage kind and damageId are both forwarded unchecked. damageId is a Long like
        // rentalId, so the compiler cannot catch the two being swapped.
        currentApiTransport.getRentalContractStepDamage(rentalId, rentalContractPhase, rentalContractDamageKind, damageId, { response -> callback(response) })
    }

    /**
     * Get the information needed for the fuel step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractFuel
     */
    fun getRentalContractStepFuel(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractFuel, Unit>) -> Unit) {
        currentApiTransport.getRentalContractStepFuel(rentalId, rentalContractPhase, { response -> callback(response) })
    }

    /**
     * Get the information needed for the good to know step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractGoodToKnow
     */
    fun getRentalContractStepGoodToKnow(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractGoodToKnow, Unit>) -> Unit) {
        currentApiTransport.getRentalContractStepGoodToKnow(rentalId, rentalContractPhase, { response -> callback(response) })
    }

    /**
     * Get the information needed for the handover phone step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractComplete
     */
    fun getRentalContractStepHandoverPhone(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractComplete, Unit>) -> Unit) {
        // The handover phone step answers with RentalContractComplete rather than a type of its
        // own.
        currentApiTransport.getRentalContractStepHandoverPhone(rentalId, rentalContractPhase, { response -> callback(response) })
    }

    /**
     * Get the information needed for the identity verification step of the rental contract.
     *
     * @param rentalId required. The rental id of the booking made for a rental ad
     * @param rentalContractPhase required. The rental contract phase
     * @param callback success: RentalContractIdentityVerification
     */
    fun getRentalContractStepIdentityVerification(rentalId: Long, rentalContractPhase: RentalContractPhase, callback: (Response<RentalContractIdentityVerification, Unit>) -> Unit) {
        currentApiTransport.getRentalContractStepIdentityVerification(rentalId, rentalContractPhase, { response -> callback(response) })
    }

}
