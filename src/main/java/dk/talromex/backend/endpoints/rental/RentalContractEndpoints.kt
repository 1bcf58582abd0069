/*
 * Turns each step of a rental contract flow into a backend call that is ready to run. Every
 * function is an extension on BackendClient: it builds a relative path with url, picks get or
 * post, and may fill the request in a builder block. Bodies come in three forms: a typed update
 * model paired with a TypeInfo, a small string-keyed map, or a local file attached through
 * HttpRequestExtensions.setBodyLocalFile. The builders are not suspend functions, so any
 * suspending network work can only happen when the returned lambda runs. The caller must run that
 * lambda inside an arrow Raise scope to get the decoded value or a raised BackendClientError. The
 * file-wide opt-in is there because the builder blocks assign the request builder's body directly,
 * a member Ktor marks as internal API.
 */
@file:OptIn(InternalAPI::class)

package dk.talromex.backend.endpoints.rental

import io.ktor.http.content.OutgoingContent

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rental.contract.RentalContractBluetoothAction
import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractAutomaticExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractBluetooth
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCheckCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractComplete
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageCreated
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamageKind
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractDamagePictureUploaded
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractKeyReturn
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractSignature
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockExtra
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsm
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractUnlockGsmError
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractDamage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractFuel
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractIdentityVerification
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileage
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractMileageResponse
import dk.talromex.backend.utils.extensions.HttpRequestExtensions
import kotlin.reflect.typeOf
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

/**
 * Every function here builds a request for one contract step and returns a suspend function with
 * a Raise receiver that yields the decoded response type. Paths follow
 * "rental/{rentalId}/contract/{phase.pathString}/step/...". For example, rentalId 42 with the fuel
 * step gives "rental/42/contract/<pathString>/step/fuel". The car interior calls hard-code "start"
 * instead of taking a phase. For the contract summary, review contract and signature steps,
 * extraPath is appended after an underscore, so an empty extraPath leaves the path ending in "_".
 * Every call here reports BackendClientError<Unit> except the GSM lock and unlock posts, which
 * carry RentalContractLockGsmError and RentalContractUnlockGsmError. Only the condition and
 * signature fetches pass listOf(412) to get.
 */
object RentalContractEndpoints {

    // Start contract
    fun BackendClient.postRentalContractPost(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractPost =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}"))

    // Fetch identity verification step
    fun BackendClient.getRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractIdentityVerification =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification"))

    // Submit identity verification step
    fun BackendClient.postRentalContractStepIdentityVerification(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractIdentityVerification: UpdateRentalContractIdentityVerification
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractNextStep =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/identity_verification")) {
            // request body and its type info
            this.body = updateRentalContractIdentityVerification
            // typeOf is reified at this call site and yields the full KType. If it throws, the
            // catch swallows any Throwable and passes null, so TypeInfo carries only the KClass
            // and the body is still attached. The response of this post decodes as
            // RentalContractNextStep, the same type that the fuel, manual extra costs, signature
            // and skip posts return.
            this.bodyType = TypeInfo(UpdateRentalContractIdentityVerification::class, try { typeOf<UpdateRentalContractIdentityVerification>() } catch (e: Throwable) { null })
        }

    // Fetch contract summary step
    fun BackendClient.getRentalContractStepContractSummary(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractContractSummary =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/contract_summary_$extraPath"))

    // Fetch automatic extra cost step
    fun BackendClient.getRentalContractStepAutomaticExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractAutomaticExtraCosts =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/automatic_extra_costs"))

    // Fetch condition step
    fun BackendClient.getRentalContractStepCondition(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractCondition =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition"), listOf(412))

    // Upload an image of the condition step
    fun BackendClient.uploadRentalContractStepConditionPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName,
        photoFilePath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/upload") {
            // "name" query parameter
            parameters.append("name", name.queryString)
        }) {
            // setBodyLocalFile is a member extension of the HttpRequestExtensions object, so with
            // supplies that object as dispatch receiver and the request builder as extension
            // receiver. The photo slot travels only in the name query parameter built above from
            // name.queryString, so one upload path serves every RentalContractConditionPhotoName.
            // For example, a name X gives .../step/condition/photos/upload?name=<X.queryString>.
            with(HttpRequestExtensions) { setBodyLocalFile(photoFilePath) }
        }

    // Delete an image of the condition step
    fun BackendClient.deleteRentalContractStepConditionPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        name: RentalContractConditionPhotoName
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/condition/photos/delete")) {
            // Unlike the upload, which puts name.queryString in the query, the delete sends the
            // name value itself in a map body under the key "name". Its wire form therefore comes
            // from how RentalContractConditionPhotoName serializes and need not equal queryString.
            // The path is the same for every slot, so this body is the only part of the request
            // that picks the photo.
            val body = mapOf(("name") to name)
            // request body and its type info; content bodies carry no type info
            if (body is OutgoingContent) {
                this.body = body
                this.bodyType = null
            } else {
                this.body = body
                // Map::class alone is the raw type; the String and
                // RentalContractConditionPhotoName type arguments exist only in the KType from
                // typeOf. If that call throws and null is passed, the TypeInfo no longer states
                // the key and value types.
                this.bodyType = TypeInfo(Map::class, try { typeOf<Map<String, RentalContractConditionPhotoName>>() } catch (e: Throwable) { null })
            }
        }

    // Fetch car charging step
    fun BackendClient.getRentalContractStepCarCharging(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractCarCharging =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging"))

    // Update the car charging step
    fun BackendClient.postRentalContractStepCarCharging(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractCarCharging: UpdateRentalContractCarCharging
    ): suspend Raise<BackendClientError<Unit>>.() -> UpdateRentalContractCarChargingResponse =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/car_charging")) {
            // request body and its type info
            this.body = updateRentalContractCarCharging
            // Car charging and mileage are the two update posts that decode into their own
            // response types rather than RentalContractNextStep, so a caller cannot handle every
            // step submission alike. The body is the UpdateRentalContractCarCharging passed in,
            // with its class and full type recorded for serialization.
            this.bodyType = TypeInfo(UpdateRentalContractCarCharging::class, try { typeOf<UpdateRentalContractCarCharging>() } catch (e: Throwable) { null })
        }

    // Fetch car interior step
    fun BackendClient.getRentalContractStepCarInterior(
        rentalId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractCarInterior =
        get(url("rental/$rentalId/contract/start/step/car_interior"))

    // Create Step on car interior step
    fun BackendClient.postRentalContractStepCarInteriorCreate(
        rentalId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractCarInteriorCreated =
        post(url("rental/$rentalId/contract/start/step/car_interior/create"))

    // Delete Step on car interior step
    fun BackendClient.postRentalContractStepCarInteriorDelete(
        rentalId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/start/step/car_interior/delete"))

    // Update Step on car interior step
    fun BackendClient.postRentalContractStepCarInteriorUpdate(
        rentalId: Long,
        updateRentalContractCarInterior: UpdateRentalContractCarInterior
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/start/step/car_interior/update")) {
            // request body and its type info
            this.body = updateRentalContractCarInterior
            // The car interior update takes no phase: like every car_interior call here, its path
            // is pinned to start. The response decodes to Unit, so the call returns nothing about
            // the updated state; getRentalContractStepCarInterior is the call here that reads the
            // step back.
            this.bodyType = TypeInfo(UpdateRentalContractCarInterior::class, try { typeOf<UpdateRentalContractCarInterior>() } catch (e: Throwable) { null })
        }

    // Upload picture to Step on car interior step
    fun BackendClient.postRentalContractStepCarInteriorPictureUpload(
        rentalId: Long,
        pictureFilePath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/start/step/car_interior/picture/upload")) {
            // The picture is read from the local file at pictureFilePath. The call decodes to
            // Unit, so it hands back no pictureId, and the id that
            // car_interior/picture/{pictureId}/delete needs has to come from another response. By
            // contrast, the damage picture upload returns RentalContractDamagePictureUploaded.
            with(HttpRequestExtensions) { setBodyLocalFile(pictureFilePath) }
        }

    // Delete picture on Step on car interior step
    fun BackendClient.postRentalContractStepCarInteriorPictureDelete(
        rentalId: Long,
        pictureId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/start/step/car_interior/picture/$pictureId/delete"))

    // Fetch checkCarInterior step
    fun BackendClient.getRentalContractStepCheckCarInterior(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractCheckCarInterior =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/check_car_interior"))

    // Fetch damage step
    fun BackendClient.getRentalContractStepDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractDamage =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId"))

    // Create damage step
    fun BackendClient.postRentalContractStepDamageCreate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractDamageCreated =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/create"))

    // Delete damage step
    fun BackendClient.postRentalContractStepDamageDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/delete"))

    // Update damage step
    fun BackendClient.postRentalContractStepDamageUpdate(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        updateRentalContractDamage: UpdateRentalContractDamage
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/update")) {
            // request body and its type info
            this.body = updateRentalContractDamage
            // The damage is addressed by kind and id. For example, rentalId 7 and damageId 3 give
            // rental/7/contract/<phase>/step/<kind>/3/update, where <kind> is
            // rentalContractDamageKind.pathString. The get, delete and picture calls build the
            // same prefix, so they reach this damage only with the same phase, kind and damageId.
            // The update decodes to Unit.
            this.bodyType = TypeInfo(UpdateRentalContractDamage::class, try { typeOf<UpdateRentalContractDamage>() } catch (e: Throwable) { null })
        }

    // Upload damage picture
    fun BackendClient.postRentalContractStepDamagePictureUpload(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureFilePath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractDamagePictureUploaded =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/picture/upload")) {
            // Of the file uploads here, only this one and the signature post decode a response
            // body; the condition, car interior, fuel and mileage uploads return Unit. The path
            // nests under kind and damageId, so each picture belongs to one damage of one kind.
            with(HttpRequestExtensions) { setBodyLocalFile(pictureFilePath) }
        }

    // Delete damage picture step
    fun BackendClient.postRentalContractStepDamagePictureDelete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractDamageKind: RentalContractDamageKind,
        damageId: Long,
        pictureId: Long
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractDamageKind.pathString}/$damageId/picture/$pictureId/delete"))

    // Fetch fuel step
    fun BackendClient.getRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractFuel =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel"))

    // Update fuel step
    fun BackendClient.postRentalContractStepFuel(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractFuel: UpdateRentalContractFuel
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractNextStep =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel")) {
            // request body and its type info
            this.body = updateRentalContractFuel
            // The fuel update body carries no file. The fuel photo goes through the separate
            // upload_photo call below, and nothing here ties the two requests together or orders
            // them. The reply decodes to RentalContractNextStep.
            this.bodyType = TypeInfo(UpdateRentalContractFuel::class, try { typeOf<UpdateRentalContractFuel>() } catch (e: Throwable) { null })
        }

    // Upload image of the fuel step
    fun BackendClient.uploadRentalContractStepFuelPhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photoFilePath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/fuel/upload_photo")) {
            // Unlike the condition upload, no query parameter picks a slot, so the request names
            // only the rental, the phase and the fuel step. The photo is read from the local file
            // at photoFilePath, and the response decodes to Unit.
            with(HttpRequestExtensions) { setBodyLocalFile(photoFilePath) }
        }

    // Fetch Good To Know step
    fun BackendClient.getRentalContractStepGoodToKnow(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractGoodToKnow =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/good_to_know"))

    // Fetch Handover Phone step
    fun BackendClient.getRentalContractStepHandoverPhone(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractComplete =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/handover_phone"))

    // Fetch Key Return step
    fun BackendClient.getRentalContractStepKeyReturn(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractKeyReturn =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/key_return"))

    // Fetch gsm lock step
    fun BackendClient.getRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractLockGsm =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm"))

    // Lock gsm step
    fun BackendClient.postRentalContractStepLockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<RentalContractLockGsmError>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/lock/gsm"))

    // Fetch Manual extra cost step
    fun BackendClient.getRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractManualExtraCosts =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs"))

    // Update Manual extra cost step
    fun BackendClient.postRentalContractStepManualExtraCosts(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractManualExtraCosts: UpdateRentalContractManualExtraCosts
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractNextStep =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/manual_extra_costs")) {
            // request body and its type info
            this.body = updateRentalContractManualExtraCosts
            // Manual extra costs are read by the get above and written here under the same
            // step/manual_extra_costs path; the two calls differ only by method. The body is the
            // UpdateRentalContractManualExtraCosts model, and the response decodes to
            // RentalContractNextStep.
            this.bodyType = TypeInfo(UpdateRentalContractManualExtraCosts::class, try { typeOf<UpdateRentalContractManualExtraCosts>() } catch (e: Throwable) { null })
        }

    // Fetch Mileage step
    fun BackendClient.getRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractMileage =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage"))

    // Update Mileage step
    fun BackendClient.postRentalContractStepMileage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        updateRentalContractMileage: UpdateRentalContractMileage
    ): suspend Raise<BackendClientError<Unit>>.() -> UpdateRentalContractMileageResponse =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage")) {
            // request body and its type info
            this.body = updateRentalContractMileage
            // Mileage, like car charging, decodes into its own UpdateRentalContractMileageResponse
            // instead of RentalContractNextStep. As with fuel, the mileage photo is not part of
            // this body and is sent through upload_photo separately.
            this.bodyType = TypeInfo(UpdateRentalContractMileage::class, try { typeOf<UpdateRentalContractMileage>() } catch (e: Throwable) { null })
        }

    // Upload image of mileage step
    fun BackendClient.uploadRentalContractStepMileagePhoto(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        photoFilePath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/mileage/upload_photo")) {
            // The path is step/mileage/upload_photo with no query parameter. The file at
            // photoFilePath becomes the request body, and the response decodes to Unit.
            with(HttpRequestExtensions) { setBodyLocalFile(photoFilePath) }
        }

    // Fetch incidents step
    fun BackendClient.getRentalContractStepReportIncidents(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractReportIncidents =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/report_incidents"))

    // Fetch review contract step
    fun BackendClient.getRentalContractStepReviewContract(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractReviewContract =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_contract_$extraPath"))

    // Fetch review damage step
    fun BackendClient.getRentalContractStepReviewDamage(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractReviewDamage =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/review_damage"))

    // Fetch signature step
    fun BackendClient.getRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractSignature =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_$extraPath"), listOf(412))

    // Update signature step
    fun BackendClient.postRentalContractStepSignature(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        extraPath: String,
        signaturePictureFilePath: String
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractNextStep =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/signature_$extraPath")) {
            // Unlike the other step posts, which send a model, the signature is sent as a local
            // file. The post uses the same signature_$extraPath path as the fetch above, so both
            // calls need the same extraPath to reach one step. Of the file uploads, only this one
            // decodes to RentalContractNextStep.
            with(HttpRequestExtensions) { setBodyLocalFile(signaturePictureFilePath) }
        }

    // Fetch unlock extra step
    fun BackendClient.getRentalContractStepUnlockExtra(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractUnlockExtra =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/extra"))

    // Fetch unlock gsm step
    fun BackendClient.getRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractUnlockGsm =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm"))

    // Unlock gsm step
    fun BackendClient.postRentalContractStepUnlockGsm(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<RentalContractUnlockGsmError>>.() -> Unit =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/unlock/gsm"))

    // Fetch wait step
    fun BackendClient.getRentalContractStepWait(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractWait =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/wait"))

    // Bluetooth step
    fun BackendClient.getRentalContractStepBluetooth(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractBluetoothAction: RentalContractBluetoothAction
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractBluetooth =
        get(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/${rentalContractBluetoothAction.pathString}/bluetooth"))

    // Skip a step
    fun BackendClient.postRentalContractStepSkip(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        currentStep: RentalContractStep
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractNextStep =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/skip")) {
            // The step to skip is sent in the body, not in the path. The map serializes as
            // {"current_step": <currentStep>}, and the value's form depends on how
            // RentalContractStep serializes. The reply decodes to RentalContractNextStep, the same
            // type the fuel, identity verification, manual extra costs and signature posts return.
            val body = mapOf(
                "current_step" to currentStep
            )
            // request body and its type info; content bodies carry no type info
            if (body is OutgoingContent) {
                this.body = body
                this.bodyType = null
            } else {
                this.body = body
                // The KType keeps the String key and RentalContractStep value types that
                // Map::class alone lacks. If typeOf throws, the caught null leaves only the raw
                // Map class in the TypeInfo.
                this.bodyType = TypeInfo(Map::class, try { typeOf<Map<String, RentalContractStep>>() } catch (e: Throwable) { null })
            }
        }

    // Complete step
    fun BackendClient.postRentalContractStepComplete(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase
    ): suspend Raise<BackendClientError<Unit>>.() -> RentalContractComplete =
        post(url("rental/$rentalId/contract/${rentalContractPhase.pathString}/step/complete"))
}
