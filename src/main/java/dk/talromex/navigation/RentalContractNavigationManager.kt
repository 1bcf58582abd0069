/*
 * Turns the current step of a rental contract, together with its phase and rental id, into the
 * list of screen arguments the app navigates with. The class holds no state and has no
 * dependencies, so one instance can serve any number of calls. A single exhaustive when picks the
 * screen for the step. Every branch yields exactly one screen except CLOSE, which yields the main
 * screen followed by the rental booking screen. Owner and renter steps share one screen argument
 * type and differ only in the path string from the companion object and the step passed along.
 */
package dk.talromex.navigation

import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteType
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens_mvvm.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import javax.inject.Inject

/**
 * Builds the screen navigation stack for a given [RentalContractPhase] and [RentalContractStep].
 */
class RentalContractNavigationManager @Inject constructor() {

    /**
     * The result is a NonEmptyList, so callers can take its first element without checking for
     * emptiness. Because the when is an expression with no else branch, adding a value to
     * RentalContractStep stops this from compiling until a branch is written here. The phase is
     * passed unchanged to every step screen, and CLOSE ignores it.
     */
    fun buildRentalContractScreenNavigationStack(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractStep: RentalContractStep,
    ): NonEmptyList<ScreenArgs> =
        when (rentalContractStep) {
            // Most single-screen steps build their arguments as (phase, rentalId), but COMPLETE,
            // HANDOVER_PHONE and WAIT put rentalId first, so check the target constructor's
            // parameter order when copying a branch. A swap would not compile, since a Long and a
            // phase differ in type.
            RentalContractStep.AUTOMATIC_EXTRA_COSTS -> {
                nonEmptyListOf(RentalContractAutomaticExtraCostsScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.CAR_CHARGING -> {
                nonEmptyListOf(RentalContractCarChargingScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.CHECK_CAR_INTERIOR -> {
                nonEmptyListOf(RentalContractCheckCarInteriorScreenArgs(rentalContractPhase, rentalId))
            }

            // This is the only branch with two entries and the only one that leaves the contract
            // screens. It returns the shared empty main screen arguments first and the rental
            // booking main screen for this rental second, so keep that order when editing.
            RentalContractStep.CLOSE -> {
                nonEmptyListOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)
                )
            }

            // COMPLETE and HANDOVER_PHONE open the same complete screen; only the
            // RentalContractCompleteType passed as the third argument tells the screen which case
            // it shows.
            RentalContractStep.COMPLETE -> {
                nonEmptyListOf(
                    RentalContractCompleteScreenArgs(
                        rentalId,
                        rentalContractPhase,
                        RentalContractCompleteType.COMPLETE
                    )
                )
            }

            RentalContractStep.CONDITION -> {
                nonEmptyListOf(RentalContractConditionScreenArgs(rentalContractPhase, rentalId))
            }

            // The owner and renter variants of contract summary, review contract and signature
            // each pass both the path string and the step itself. For example,
            // CONTRACT_SUMMARY_OWNER yields summary arguments with "owner" and
            // CONTRACT_SUMMARY_OWNER, and the renter branch differs only in those two values.
            RentalContractStep.CONTRACT_SUMMARY_OWNER -> {
                nonEmptyListOf(
                    RentalContractContractSummaryScreenArgs(
                        EXTRA_PATH_OWNER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.CONTRACT_SUMMARY_RENTER -> {
                nonEmptyListOf(
                    RentalContractContractSummaryScreenArgs(
                        EXTRA_PATH_RENTER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.FUEL -> {
                nonEmptyListOf(RentalContractFuelScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.GOOD_TO_KNOW -> {
                nonEmptyListOf(RentalContractGoodToKnowScreenArgs(rentalContractPhase, rentalId))
            }

            // Reuses the complete screen from COMPLETE with the HANDOVER_PHONE type, so this
            // mapping has no separate handover screen.
            RentalContractStep.HANDOVER_PHONE -> {
                nonEmptyListOf(
                    RentalContractCompleteScreenArgs(
                        rentalId,
                        rentalContractPhase,
                        RentalContractCompleteType.HANDOVER_PHONE
                    )
                )
            }

            RentalContractStep.IDENTITY_VERIFICATION -> {
                nonEmptyListOf(RentalContractIdentityVerificationScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.KEY_RETURN -> {
                nonEmptyListOf(RentalContractKeyReturnScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.LOCK_GSM -> {
                nonEmptyListOf(RentalContractLockGsmScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.MANUAL_EXTRA_COSTS -> {
                nonEmptyListOf(RentalContractManualExtraCostsScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.MILEAGE -> {
                nonEmptyListOf(RentalContractMileageScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.REPORT_INCIDENTS -> {
                nonEmptyListOf(RentalContractReportIncidentsScreenArgs(rentalContractPhase, rentalId))
            }

            // Follows the same pairing as the summary branches, with path "owner" and
            // REVIEW_CONTRACT_OWNER; keep the path and the step in agreement when editing either.
            RentalContractStep.REVIEW_CONTRACT_OWNER -> {
                nonEmptyListOf(
                    RentalContractReviewContractScreenArgs(
                        EXTRA_PATH_OWNER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.REVIEW_CONTRACT_RENTER -> {
                nonEmptyListOf(
                    RentalContractReviewContractScreenArgs(
                        EXTRA_PATH_RENTER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.REVIEW_DAMAGE -> {
                nonEmptyListOf(RentalContractReviewDamageScreenArgs(rentalContractPhase, rentalId))
            }

            // Signature follows the owner/renter pattern as well, and nothing here checks that the
            // path and the step match each other.
            RentalContractStep.SIGNATURE_OWNER -> {
                nonEmptyListOf(
                    RentalContractSignatureScreenArgs(
                        EXTRA_PATH_OWNER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.SIGNATURE_RENTER -> {
                nonEmptyListOf(
                    RentalContractSignatureScreenArgs(
                        EXTRA_PATH_RENTER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            // These arguments come from the screens_mvvm package while the other steps use
            // screens; only the import differs, and construction keeps the usual (phase, rentalId)
            // shape.
            RentalContractStep.UNLOCK_EXTRA -> {
                nonEmptyListOf(RentalContractUnlockExtraScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.UNLOCK_GSM -> {
                nonEmptyListOf(RentalContractUnlockGsmScreenArgs(rentalContractPhase, rentalId))
            }

            // WAIT takes rentalId before phase, unlike most steps.
            RentalContractStep.WAIT -> {
                nonEmptyListOf(RentalContractWaitScreenArgs(rentalId, rentalContractPhase))
            }
        }

    /**
     * These path strings are the only values that tell the shared summary, review and signature
     * screens apart for owner and renter, so changing them changes what those screens receive.
     */
    companion object {
        private const val EXTRA_PATH_OWNER = "owner"
        private const val EXTRA_PATH_RENTER = "renter"
    }
}
