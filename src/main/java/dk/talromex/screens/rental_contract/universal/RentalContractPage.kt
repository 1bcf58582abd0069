/*
 * Routes a rental contract flow to the screen for a given step, so callers only need a rental id,
 * a phase and a step to move the user on. The single class takes every target page by constructor
 * injection and keeps no other state, so each call to go stands alone and needs no prior setup.
 * Inside go, the step alone picks the target page, while the rental id and, in all but one branch,
 * the phase are passed through unchanged in that page's arguments. Steps that come in owner and
 * renter pairs share one page and differ only by an extra path string taken from the companion
 * constants, together with the step itself.
 */
package dk.talromex.screens.rental_contract.universal

import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.main.DashboardPage
import dk.talromex.screens.rental.details.RentalDetailsPage
import dk.talromex.screens.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompletePage
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteType
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPage
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryPage
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsPage
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsPage
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelPage
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowPage
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationPage
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmPage
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileagePage
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsPage
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractPage
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamagePage
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignaturePage
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmPage
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import javax.inject.Inject

/**
 * Holds one page per reachable screen, plus the dashboard and rental details pages used when the
 * flow closes. All fields are read-only references supplied by the injector, so a new step screen
 * has to be added both here and as a branch in go.
 */
class RentalContractPage @Inject constructor(
    private val dashboardPage: DashboardPage,
    private val rentalContractAutomaticExtraCostsPage: RentalContractAutomaticExtraCostsPage,
    private val rentalContractConditionPage: RentalContractConditionPage,
    private val rentalContractContractSummaryPage: RentalContractContractSummaryPage,
    private val rentalContractFuelPage: RentalContractFuelPage,
    private val rentalContractGoodToKnowPage: RentalContractGoodToKnowPage,
    private val rentalContractIdentityVerificationPage: RentalContractIdentityVerificationPage,
    private val rentalContractLockGsmPage: RentalContractLockGsmPage,
    private val rentalContractManualExtraCostsPage: RentalContractManualExtraCostsPage,
    private val rentalContractMileagePage: RentalContractMileagePage,
    private val rentalContractReportIncidentsPage: RentalContractReportIncidentsPage,
    private val rentalContractReviewContractPage: RentalContractReviewContractPage,
    private val rentalContractReviewDamagePage: RentalContractReviewDamagePage,
    private val rentalContractSignaturePage: RentalContractSignaturePage,
    private val rentalContractUnlockGsmPage: RentalContractUnlockGsmPage,
    private val rentalContractCompletePage: RentalContractCompletePage,
    private val rentalDetailsPage: RentalDetailsPage,
) {
    /**
     * Performs navigation as a side effect and returns nothing. rentalId reaches every branch.
     * rentalContractPhase is forwarded everywhere except CLOSE. rentalContractStep is forwarded as
     * a value only by the owner and renter branches, where the target page cannot tell the role
     * from its own type.
     */
    fun go(
        rentalId: Long,
        rentalContractPhase: RentalContractPhase,
        rentalContractStep: RentalContractStep,
    ) {
        // Each branch issues one page call, except CLOSE, which issues two. Several steps map to
        // the same page, so the page alone does not identify the step.
        when (rentalContractStep) {
            // Sets the shared shape of the single-role steps: a step-specific args object holding
            // just rentalId and rentalContractPhase, with no step value or extra path.
            RentalContractStep.AUTOMATIC_EXTRA_COSTS -> {
                rentalContractAutomaticExtraCostsPage.go(
                    RentalContractAutomaticExtraCostsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Ends the contract flow without using the phase. The dashboard call comes first and
            // the rental details call second, so the details navigation is the last one issued.
            // Swapping the two calls changes which screen is requested last.
            RentalContractStep.CLOSE -> {
                dashboardPage.go()
                rentalDetailsPage.go(
                    RentalDetailsScreenArgs(
                        rentalId = rentalId,
                    )
                )
            }
            // COMPLETE and HANDOVER_PHONE both open the complete page. The type field is the only
            // thing that tells them apart, here RentalContractCompleteType.COMPLETE.
            RentalContractStep.COMPLETE -> {
                rentalContractCompletePage.go(
                    RentalContractCompleteScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        type = RentalContractCompleteType.COMPLETE,
                    )
                )
            }
            // Forwards the same rentalId and phase pair as the other single-role steps.
            RentalContractStep.CONDITION -> {
                rentalContractConditionPage.go(
                    RentalContractConditionScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Owner variant of the summary. For example, CONTRACT_SUMMARY_OWNER yields args with
            // rentalContractStep = CONTRACT_SUMMARY_OWNER and extraPath = "owner".
            RentalContractStep.CONTRACT_SUMMARY_OWNER -> {
                rentalContractContractSummaryPage.go(
                    RentalContractContractSummaryScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER,
                    )
                )
            }
            // Same page and fields as the owner branch. Only the step value and extraPath =
            // "renter" differ, so the two args objects stay distinct even for the same rental and
            // phase.
            RentalContractStep.CONTRACT_SUMMARY_RENTER -> {
                rentalContractContractSummaryPage.go(
                    RentalContractContractSummaryScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER,
                    )
                )
            }
            // Uses the plain two-field args, like the other single-role steps.
            RentalContractStep.FUEL -> {
                rentalContractFuelPage.go(
                    RentalContractFuelScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Another single-role step, so only rentalId and phase are forwarded.
            RentalContractStep.GOOD_TO_KNOW -> {
                rentalContractGoodToKnowPage.go(
                    RentalContractGoodToKnowScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Passes only the rental id and phase, like the other single-role steps.
            RentalContractStep.IDENTITY_VERIFICATION -> {
                rentalContractIdentityVerificationPage.go(
                    RentalContractIdentityVerificationScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Reuses the complete page instead of a dedicated screen. Setting type =
            // HANDOVER_PHONE is what separates it from the COMPLETE branch above, so changing that
            // value would make both steps look the same to the page.
            RentalContractStep.HANDOVER_PHONE -> {
                rentalContractCompletePage.go(
                    RentalContractCompleteScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        type = RentalContractCompleteType.HANDOVER_PHONE,
                    )
                )
            }
            // Lock and unlock are separate steps with separate pages and args types, though both
            // carry the same two fields.
            RentalContractStep.LOCK_GSM -> {
                rentalContractLockGsmPage.go(
                    RentalContractLockGsmScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Manual and automatic extra costs go to different pages with different args types,
            // even though both carry only rentalId and phase.
            RentalContractStep.MANUAL_EXTRA_COSTS -> {
                rentalContractManualExtraCostsPage.go(
                    RentalContractManualExtraCostsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Single-role step that passes rentalId and phase unchanged.
            RentalContractStep.MILEAGE -> {
                rentalContractMileagePage.go(
                    RentalContractMileageScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Single-role step, so no extra path or step value is sent.
            RentalContractStep.REPORT_INCIDENTS -> {
                rentalContractReportIncidentsPage.go(
                    RentalContractReportIncidentsScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Owner variant of contract review. It carries the step and extraPath = "owner" so the
            // shared review page knows which party is reviewing.
            RentalContractStep.REVIEW_CONTRACT_OWNER -> {
                rentalContractReviewContractPage.go(
                    RentalContractReviewContractScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER,
                    )
                )
            }
            // Renter variant of the review pair. Its args differ from the owner branch only in the
            // step value and extraPath = "renter".
            RentalContractStep.REVIEW_CONTRACT_RENTER -> {
                rentalContractReviewContractPage.go(
                    RentalContractReviewContractScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER,
                    )
                )
            }
            // Single-role step with the standard two-field args.
            RentalContractStep.REVIEW_DAMAGE -> {
                rentalContractReviewDamagePage.go(
                    RentalContractReviewDamageScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
            // Owner signature. The signature page gets SIGNATURE_OWNER and "owner", the same
            // pattern as the summary and review pairs.
            RentalContractStep.SIGNATURE_OWNER -> {
                rentalContractSignaturePage.go(
                    RentalContractSignatureScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_OWNER,
                    )
                )
            }
            // Renter signature. Mistyping the constant here would send the renter flow down the
            // owner path, because the page is shared between the two.
            RentalContractStep.SIGNATURE_RENTER -> {
                rentalContractSignaturePage.go(
                    RentalContractSignatureScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                        rentalContractStep = rentalContractStep,
                        extraPath = EXTRA_PATH_RENTER,
                    )
                )
            }
            // Last branch. Like the lock step, it forwards only rentalId and phase.
            RentalContractStep.UNLOCK_GSM -> {
                rentalContractUnlockGsmPage.go(
                    RentalContractUnlockGsmScreenArgs(
                        rentalId = rentalId,
                        rentalContractPhase = rentalContractPhase,
                    )
                )
            }
        }
    }

    /**
     * These constants are the only extra path values go uses, and each one is shared by the
     * summary, review and signature pairs, so the owner and renter roles are written the same way
     * for all three pages.
     */
    companion object {
        private const val EXTRA_PATH_OWNER = "owner"
        private const val EXTRA_PATH_RENTER = "renter"
    }
}
