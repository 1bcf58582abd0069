package dk.talromex.navigation

import N4.g_2
import N4.h_2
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
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens_mvp.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import javax.inject.Inject

/**
 * Builds the screen navigation stack for a given [RentalContractPhase] and [RentalContractStep].
 */
class RentalContractNavigationManager @Inject constructor() {

    /**
     * Exhaustive `when` used as the return expression: adding a RentalContractStep constant stops
     * compilation until it is mapped here. Every step yields a single screen entry except CLOSE,
     * which yields two.
     */
    fun buildRentalContractScreenNavigationStack(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractStep: RentalContractStep,
    ): g_2<ScreenArgs> =
        when (rentalContractStep) {
            // The phase is passed through unchanged, because the same step screen is built for
            // whichever phase the contract is in.
            RentalContractStep.AUTOMATIC_EXTRA_COSTS -> {
                h_2.a(RentalContractAutomaticExtraCostsScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.CAR_CHARGING -> {
                h_2.a(RentalContractCarChargingScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.CHECK_CAR_INTERIOR -> {
                h_2.a(RentalContractCheckCarInteriorScreenArgs(rentalContractPhase, rentalId))
            }

            // CLOSE leaves the contract flow. The stack lists the main screen first and then the
            // booking screen for this rental, so the contract steps are not part of it; keep this
            // order if the stack should start from the main screen.
            RentalContractStep.CLOSE -> {
                h_2.a(
                    MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                    RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)
                )
            }

            // COMPLETE and HANDOVER_PHONE open the same screen type and differ only by
            // RentalContractCompleteType. These args take rentalId before the phase, unlike most
            // step args here.
            RentalContractStep.COMPLETE -> {
                h_2.a(
                    RentalContractCompleteScreenArgs(
                        rentalId,
                        rentalContractPhase,
                        RentalContractCompleteType.COMPLETE
                    )
                )
            }

            RentalContractStep.CONDITION -> {
                h_2.a(RentalContractConditionScreenArgs(rentalContractPhase, rentalId))
            }

            // The owner and renter variants of contract summary, review contract and signature
            // each share one args class. The EXTRA_PATH value picks the side, and the step itself
            // is passed along with it.
            RentalContractStep.CONTRACT_SUMMARY_OWNER -> {
                h_2.a(
                    RentalContractContractSummaryScreenArgs(
                        EXTRA_PATH_OWNER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.CONTRACT_SUMMARY_RENTER -> {
                h_2.a(
                    RentalContractContractSummaryScreenArgs(
                        EXTRA_PATH_RENTER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.FUEL -> {
                h_2.a(RentalContractFuelScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.GOOD_TO_KNOW -> {
                h_2.a(RentalContractGoodToKnowScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.HANDOVER_PHONE -> {
                h_2.a(
                    RentalContractCompleteScreenArgs(
                        rentalId,
                        rentalContractPhase,
                        RentalContractCompleteType.HANDOVER_PHONE
                    )
                )
            }

            RentalContractStep.IDENTITY_VERIFICATION -> {
                h_2.a(RentalContractIdentityVerificationScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.KEY_RETURN -> {
                h_2.a(RentalContractKeyReturnScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.LOCK_GSM -> {
                h_2.a(RentalContractLockGsmScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.MANUAL_EXTRA_COSTS -> {
                h_2.a(RentalContractManualExtraCostsScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.MILEAGE -> {
                h_2.a(RentalContractMileageScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.REPORT_INCIDENTS -> {
                h_2.a(RentalContractReportIncidentsScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.REVIEW_CONTRACT_OWNER -> {
                h_2.a(
                    RentalContractReviewContractScreenArgs(
                        EXTRA_PATH_OWNER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.REVIEW_CONTRACT_RENTER -> {
                h_2.a(
                    RentalContractReviewContractScreenArgs(
                        EXTRA_PATH_RENTER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.REVIEW_DAMAGE -> {
                h_2.a(RentalContractReviewDamageScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.SIGNATURE_OWNER -> {
                h_2.a(
                    RentalContractSignatureScreenArgs(
                        EXTRA_PATH_OWNER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.SIGNATURE_RENTER -> {
                h_2.a(
                    RentalContractSignatureScreenArgs(
                        EXTRA_PATH_RENTER,
                        rentalContractPhase,
                        rentalContractStep,
                        rentalId
                    )
                )
            }

            RentalContractStep.UNLOCK_EXTRA -> {
                h_2.a(RentalContractUnlockExtraScreenArgs(rentalContractPhase, rentalId))
            }

            RentalContractStep.UNLOCK_GSM -> {
                h_2.a(RentalContractUnlockGsmScreenArgs(rentalContractPhase, rentalId))
            }

            // WAIT takes rentalId before the phase. Because Long and RentalContractPhase are
            // distinct types, swapping them would fail to compile rather than misroute.
            RentalContractStep.WAIT -> {
                h_2.a(RentalContractWaitScreenArgs(rentalId, rentalContractPhase))
            }
        }

    /**
     * Private path values "owner" and "renter". They are used only as the first argument of the
     * summary, review and signature args above, so renaming them changes what those screens
     * receive.
     */
    companion object {
        private const val EXTRA_PATH_OWNER = "owner"
        private const val EXTRA_PATH_RENTER = "renter"
    }
}
