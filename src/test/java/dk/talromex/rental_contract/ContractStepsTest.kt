package dk.talromex.rental_contract

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.utils.L10n
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(TalroMexTestRunner::class)
class ContractStepsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun clickWhenShown(text: String) {
        compose.awaitUntil { shown(text) }
        compose.onAllNodesWithText(text).onFirst().performClick()
    }

    /** The texts of the screen's Android views (the parts drawn with view bindings). */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nextScreen(): String? = compose.awaitStartedActivity().component?.className

    private val photos = listOf("front", "passenger_front", "passenger_side", "passenger_rear", "rear", "driver_rear", "driver_side", "driver_front")

    /** J39: the renter reviews the contract (renter's details from the stand-in) and goes on to sign. */
    @Test
    fun renterReviewsTheContractThenSigns() {
        val rental = ContractRental.book()
        rental.signInRenter()
        var screen: View? = null
        launchScreen(RentalContractReviewContractScreenArgs("renter", RentalContractPhase.START, RentalContractStep.REVIEW_CONTRACT_RENTER, rental.id)).use {
            it.onActivity { activity -> screen = activity.window.decorView }
            compose.awaitUntil { "Rasmus Renter" in viewTexts(screen!!) }
            assertTrue("DK99887766" in viewTexts(screen!!))
            clickWhenShown(L10n.Shared.next)
            assertEquals(RentalContractSignatureActivity::class.java.name, nextScreen())
        }
    }

    /** J40: once the other party has signed, waiting ends in completion (which posts "complete"), and the stand-in marks the contract started. */
    @Test
    fun waitEndsWhenTheOwnerHasSignedThenCompletes() {
        val rental = ContractRental.book(contract = mapOf(
            "start_signed_owner" to "2026-01-01T10:00:00Z",
            "start" to ContractRental.phase("signatures" to mapOf("renter" to "https://carpooly.example/files/sig.png"))
        ))
        val token = rental.signInRenter()
        val complete = launchScreen(RentalContractWaitScreenArgs(rental.id, RentalContractPhase.START)).use { compose.awaitStartedActivity() }
        assertEquals(RentalContractCompleteActivity::class.java.name, complete.component?.className)
        ActivityScenario.launch<RentalContractCompleteActivity>(complete).use {
            compose.awaitUntil { shown("Close") }
        }
        val again = Backend.call("POST", "/api/android/v89/rental/${rental.id}/contract/start", "{}", token)
        assertTrue(again, again.contains("Already started"))
    }

    /** J39: the renter draws a signature and signs; the stand-in records it, so the owner no longer waits. */
    @Test
    fun renterSignsOnThePadAndTheStandInRecordsIt() {
        val rental = ContractRental.book(contract = mapOf("start" to ContractRental.phase("photos" to photos.associateWith { "https://carpooly.example/files/$it.jpg" })))
        rental.signInRenter()
        launchScreen(RentalContractSignatureScreenArgs("renter", RentalContractPhase.START, RentalContractStep.SIGNATURE_RENTER, rental.id)).use {
            compose.awaitUntil { shown(L10n.Rental.Contract.Steps.Signature.placeholder) }
            compose.onNodeWithText(L10n.Rental.Contract.Steps.Signature.placeholder).performTouchInput {
                down(centerLeft); moveTo(center); moveTo(topRight); moveTo(bottomRight); up()
            }
            compose.awaitUntil { shown(L10n.Rental.Contract.Steps.Signature.clear) }
            compose.onAllNodesWithText(L10n.Shared.next).onFirst().performClick()
            assertEquals(RentalContractCompleteActivity::class.java.name, nextScreen())
        }
        val owner = rental.signInOwner()
        assertEquals(true, Backend.data<Map<String, Any?>>(rental.step(owner, "start", "wait"))["done"])
    }
}
