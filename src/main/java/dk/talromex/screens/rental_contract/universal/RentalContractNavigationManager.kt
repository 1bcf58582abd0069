/*
 * Maps a rental contract step to the list of screen arguments to navigate to. It holds no state,
 * so each result depends only on the rental id, phase and step passed in. Most steps yield one
 * args object with the rental id and phase. The owner and renter variants of summary, review and
 * signature each share one args class and differ by the step and an extra path string. COMPLETE
 * and HANDOVER_PHONE share one args class that differs by type. CLOSE instead returns the main
 * screen args followed by the rental details args.
 */
package dk.talromex.screens.rental_contract.universal

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep.*
import dk.talromex.screens.ScreenArgs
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
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import javax.inject.Inject

/**
 * The constructor is injected but empty, because every result comes from the method arguments
 * alone.
 */
class RentalContractNavigationManager @Inject constructor() {

    /**
     * The when has no else branch, so as an expression it must cover every RentalContractStep
     * value, and adding a step fails compilation until a branch is added here. For example, (42,
     * phase, SIGNATURE_RENTER) returns one RentalContractSignatureScreenArgs with rentalId 42,
     * that phase, step SIGNATURE_RENTER and extraPath "renter".
     */
    fun buildRentalContractScreenNavigationStack(rentalId: Long, rentalContractPhase: RentalContractPhase, rentalContractStep: RentalContractStep): List<ScreenArgs> =

        when (rentalContractStep) {
            // Single-screen steps like this one pass only rentalId and rentalContractPhase. The
            // step itself is implied by the args class chosen.
            AUTOMATIC_EXTRA_COSTS -> {
                listOf(
                    RentalContractAutomaticExtraCostsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            CAR_CHARGING -> {
                listOf(
                    RentalContractCarChargingScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            CHECK_CAR_INTERIOR -> {
                listOf(
                    RentalContractCheckCarInteriorScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // This is the only branch with two entries and the only one that drops
            // rentalContractPhase. It yields the shared EMPTY_MAIN_SCREEN_ARGS first and then
            // RentalDetailsScreenArgs for rentalId, and no contract step args are included.
            CLOSE -> {
                listOf(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    RentalDetailsScreenArgs(rentalId)
                )
            }
            // COMPLETE and HANDOVER_PHONE both build RentalContractCompleteScreenArgs with the
            // same rentalId and phase, so the type field is the only value that tells the two
            // results apart.
            COMPLETE -> {
                listOf(
                    RentalContractCompleteScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        type = RentalContractCompleteType.COMPLETE
                    )
                )
            }
            CONDITION -> {
                listOf(
                    RentalContractConditionScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // The owner and renter summaries use the same args class. Each passes the step itself
            // plus EXTRA_PATH_OWNER or EXTRA_PATH_RENTER, so either field identifies whose summary
            // it is.
            CONTRACT_SUMMARY_OWNER -> {
                listOf(
                    RentalContractContractSummaryScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER
                    )
                )
            }
            // The renter variant differs from the owner branch above only in the step value and
            // the "renter" path.
            CONTRACT_SUMMARY_RENTER -> {
                listOf(
                    RentalContractContractSummaryScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER
                    )
                )
            }
            FUEL -> {
                listOf(
                    RentalContractFuelScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            GOOD_TO_KNOW -> {
                listOf(
                    RentalContractGoodToKnowScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // Reuses the completion args with type HANDOVER_PHONE rather than a separate args
            // class.
            HANDOVER_PHONE -> {
                listOf(
                    RentalContractCompleteScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        type = RentalContractCompleteType.HANDOVER_PHONE
                    )
                )
            }
            IDENTITY_VERIFICATION -> {
                listOf(
                    RentalContractIdentityVerificationScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            KEY_RETURN -> {
                listOf(
                    RentalContractKeyReturnScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            LOCK_GSM -> {
                listOf(
                    RentalContractLockGsmScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // Manual and automatic extra costs use separate args classes from the same extra_costs
            // package, each holding only rentalId and phase.
            MANUAL_EXTRA_COSTS -> {
                listOf(
                    RentalContractManualExtraCostsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            MILEAGE -> {
                listOf(
                    RentalContractMileageScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            REPORT_INCIDENTS -> {
                listOf(
                    RentalContractReportIncidentsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // Follows the same owner/renter pattern as the contract summary, forwarding both the
            // step and the owner path.
            REVIEW_CONTRACT_OWNER -> {
                listOf(
                    RentalContractReviewContractScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER
                    )
                )
            }
            REVIEW_CONTRACT_RENTER -> {
                listOf(
                    RentalContractReviewContractScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER
                    )
                )
            }
            REVIEW_DAMAGE -> {
                listOf(
                    RentalContractReviewDamageScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // Signature follows the same pairing. A renter call with rentalId 7 differs from the
            // owner call only in step SIGNATURE_RENTER and extraPath "renter" instead of "owner".
            SIGNATURE_OWNER -> {
                listOf(
                    RentalContractSignatureScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER
                    )
                )
            }
            SIGNATURE_RENTER -> {
                listOf(
                    RentalContractSignatureScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER
                    )
                )
            }
            // The two unlock steps map to separate args classes from one unlock package, while
            // LOCK_GSM has its own lock package.
            UNLOCK_EXTRA -> {
                listOf(
                    RentalContractUnlockExtraScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            UNLOCK_GSM -> {
                listOf(
                    RentalContractUnlockGsmScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
            // The wait screen gets the same rentalId and phase as the other single-screen steps.
            WAIT -> {
                listOf(
                    RentalContractWaitScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase
                    )
                )
            }
        }
    
    /**
     * These private path strings are shared by all six owner/renter branches. Changing one changes
     * the extraPath that all three screens on that side receive.
     */
    companion object {
        private const val EXTRA_PATH_OWNER = "owner"
        private const val EXTRA_PATH_RENTER = "renter"
    }
}
