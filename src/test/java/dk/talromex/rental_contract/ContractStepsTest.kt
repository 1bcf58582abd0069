package dk.talromex.rental_contract

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.contract.RentalContractPhase
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.screens.datetimes.DateAndTimePickerScreenResult
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.wait.RentalContractWaitScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.testing.Backend
import dk.talromex.testing.TalroMexTestRunner
import dk.talromex.testing.awaitStartedActivity
import dk.talromex.testing.awaitUntil
import dk.talromex.testing.launchScreen
import dk.talromex.testing.pauseBeforeTap
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.CheckboxCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.ZonedDateTime

@RunWith(TalroMexTestRunner::class)
class ContractStepsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** The texts the screen shows now (Compose nodes), printed for the run's log. */
    private fun printTexts(screen: String) {
        val texts = compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        println("$screen shows: $texts")
    }

    /** Waits until the screen shows [text], scrolling a lazy list down to it where the screen has one. */
    private fun awaitShown(text: String) {
        val list = hasScrollToNodeAction()
        try {
            compose.awaitUntil {
                shown(text) || compose.onAllNodes(list).fetchSemanticsNodes().isNotEmpty() &&
                    runCatching { compose.onAllNodes(list).onFirst().performScrollToNode(hasText(text, substring = true)) }.isSuccess
            }
        } catch (e: IllegalStateException) {
            printTexts("'$text' not shown; the screen")
            throw e
        }
    }

    /** Waits for [text], scrolls it into view where it sits in a scrolling column, and taps it (the button or cell showing it) as a user would. */
    private fun clickWhenShown(text: String) {
        awaitShown(text)
        val inScroll = hasText(text) and hasAnyAncestor(hasScrollAction())
        if (compose.onAllNodes(inScroll).fetchSemanticsNodes().isNotEmpty()) compose.onAllNodes(inScroll).onFirst().performScrollTo()
        pauseBeforeTap()
        val tappable = hasText(text) and hasClickAction()
        (if (compose.onAllNodes(tappable).fetchSemanticsNodes().isNotEmpty()) compose.onAllNodes(tappable) else compose.onAllNodesWithText(text))
            .onFirst().performClick()
    }

    /** Taps the screen's action button once the screen lets it go on (its input saved, its photos uploaded). */
    private fun clickWhenEnabled(text: String) {
        try { compose.awaitUntil { compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() } }
        catch (e: IllegalStateException) { printTexts("'$text' not enabled; the screen"); throw e }
        clickWhenShown(text)
    }

    /** The texts of the screen's Android views (the parts drawn with view bindings). */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun checkboxCells(view: View): List<View> = when (view) {
        is CheckboxCell -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkboxCells(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nextScreen(): String? = compose.awaitStartedActivity().component?.className

    /** Opens the rental's hub and taps its contract button ("End the contract" at the return); the step the stand-in answers opens. */
    private fun startContract(rental: ContractRental, button: String = "Start the contract"): ActivityScenario<Activity> =
        ActivityScenario.launch<Activity>(launchScreen(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rental.id)).use {
            clickWhenShown(button)
            compose.awaitStartedActivity()
        })

    /** Answers the camera (the picture flow) the screen opened with a photo, as the flow hands it back. */
    private fun takePhoto(scenario: ActivityScenario<Activity>, name: String) {
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "$name.jpg")
        picture.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val camera = compose.awaitStartedActivity()
        assertEquals(SelectPictureFlowActivity::class.java.name, camera.component?.className)
        val taken = Intent().putExtra("EXTRA_RESULT", DEFAULT_OBJECT_MAPPER.writeValueAsString(SelectPictureFlowScreenResult(picture.path, "")))
        scenario.onActivity { shadowOf(it).receiveResult(camera, Activity.RESULT_OK, taken) }
    }

    /** On the damage screen: adds a photo, waits until it is uploaded, types each field's text (the field found by its placeholder) and saves. */
    private fun reportDamage(scenario: ActivityScenario<Activity>, vararg fields: Pair<String, String>) {
        clickWhenShown(L10n.Rental.Contract.Steps.Damage.Photos.addPhoto)
        takePhoto(scenario, "damage")
        awaitShown(L10n.Rental.Contract.Steps.Photos.States.uploaded)
        for ((placeholder, text) in fields) {
            awaitShown(placeholder)
            compose.onNode(hasSetTextAction() and (hasText(placeholder) or hasAnyDescendant(hasText(placeholder)))).performTextReplacement(text)
        }
        printTexts("Damage")
        clickWhenEnabled(L10n.Shared.done)
        awaitFinished(scenario)
    }

    private fun awaitFinished(scenario: ActivityScenario<Activity>) =
        compose.awaitUntil { var finishing = true; runCatching { scenario.onActivity { finishing = it.isFinishing } }; finishing }

    /** The one damage or incident of a step's list at the stand-in ([key]: "submitted" or "reported"), with its description and photos. */
    @Suppress("UNCHECKED_CAST")
    private fun reported(step: String, key: String) = (Backend.data<Map<String, Any?>>(step)[key] as List<Map<String, Any?>>).single()

    /** The car photos of a condition step as the stand-in answers it. */
    @Suppress("UNCHECKED_CAST")
    private fun photosOf(condition: String) = Backend.data<Map<String, Any?>>(condition)["exterior_photos"] as List<Map<String, Any?>>

    private fun rearOf(condition: String) = photosOf(condition).single { it["name"] == "rear" }

    private val photos = listOf("front", "passenger_front", "passenger_side", "passenger_rear", "rear", "driver_rear", "driver_side", "driver_front")

    /** The pick-up as the stand-in recorded it, for the return phase: started, at 80% fuel and 50,000 km. */
    private val pickedUp = mapOf("start_done" to "2026-01-01T10:00:00Z", "start" to ContractRental.phase("fuel" to 80, "mileage" to 50000))

    /** The renter starts the contract from the rental's hub; the stand-in's first step (good to know) opens and shows the owner's note. */
    @Test
    fun startingTheContractFromTheHubOpensTheFirstStep() {
        val rental = ContractRental.book(car = mapOf("pickup_instructions" to "The car stands in bay 12."))
        rental.signInRenter()
        val first = launchScreen(RentalBookingScreenArgs.RentalBookingMainScreenArgs(rental.id)).use {
            clickWhenShown("Start the contract")
            compose.awaitStartedActivity()
        }
        assertEquals(RentalContractGoodToKnowActivity::class.java.name, first.component?.className)
        ActivityScenario.launch<RentalContractGoodToKnowActivity>(first).use {
            awaitShown("The car stands in bay 12.")
            printTexts("Good to know")
            clickWhenShown(L10n.Rental.Contract.Steps.GoodToKnow.action)
            assertEquals(RentalContractConditionActivity::class.java.name, nextScreen())
        }
    }

    /** The owner checks the renter's licence (name and number from the stand-in) and goes on; the stand-in records the step. */
    @Test
    fun ownerChecksTheRentersLicenceThenGoesOn() {
        val rental = ContractRental.book()
        val owner = rental.signInOwner()
        launchScreen(RentalContractIdentityVerificationScreenArgs(RentalContractPhase.START, rental.id)).use {
            clickWhenShown("Rasmus Renter")
            clickWhenShown("DK99887766")
            clickWhenShown("The renter must be at least 21 years old.")
            printTexts("Identity check")
            clickWhenEnabled(L10n.Shared.next)
            assertEquals(RentalContractConditionActivity::class.java.name, nextScreen())
        }
        val again = Backend.call("POST", "/api/android/v89/rental/${rental.id}/contract/start", "{}", owner)
        assertEquals("condition", Backend.data<Map<String, Any?>>(again)["next_step"])
    }

    /**
     * From the hub the renter photographs the one side still missing (uploaded: the stand-in has all eight) and goes on;
     * then reports a problem inside the car with a comment and then a photo (uploaded), which the stand-in stores.
     */
    @Test
    fun carPhotosAndInteriorAreTakenUploadedAndStored() {
        val rental = ContractRental.book(contract = mapOf("start" to ContractRental.phase(
            "photos" to (photos - "rear").associateWith { "${Backend.HOST}/files/$it.jpg" }, "done_steps" to listOf("good_to_know"))))
        val renter = rental.signInRenter()
        val checkInterior = startContract(rental).use { scenario ->
            clickWhenShown(L10n.Rental.Contract.Keyless.CarCondition.Photos.Angles.rear)
            takePhoto(scenario, "rear")
            // The photo is reduced and uploaded off the main thread while the screen refreshes the photos. A refresh sent
            // before the upload ended but answered after it shows the photo missing again, and nothing refreshes it
            // later (on a device reducing a camera photo outlasts the refresh): the screen goes on (the main looper
            // turns) once the stand-in has the photo.
            val deadline = System.currentTimeMillis() + 30_000
            while (rearOf(rental.step(renter, "start", "condition"))["missing"] != false) {
                check(System.currentTimeMillis() < deadline) { "the photo did not reach the stand-in" }
                Thread.sleep(20)
            }
            clickWhenEnabled(L10n.Shared.next)
            printTexts("Car photos")
            compose.awaitStartedActivity()
        }
        assertEquals(RentalContractCheckCarInteriorActivity::class.java.name, checkInterior.component?.className)
        assertEquals(emptyList<Any?>(), photosOf(rental.step(renter, "start", "condition")).filter { it["missing"] != false })
        val interior = ActivityScenario.launch<Activity>(checkInterior).use { clickWhenShown("Report a problem"); compose.awaitStartedActivity() }
        assertEquals(RentalContractCarInteriorActivity::class.java.name, interior.component?.className)
        ActivityScenario.launch<Activity>(interior).use { scenario ->
            // The comment stands above the photos, so it is written first; the reload after the upload keeps it.
            compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("A stain on the back seat.")
            clickWhenShown(L10n.Rental.Contract.Steps.Damage.Photos.addPhoto)
            takePhoto(scenario, "seats")
            awaitShown(L10n.Rental.Contract.Steps.Photos.States.uploaded)
            printTexts("Car interior")
            assertTrue(shown("A stain on the back seat."))
            clickWhenEnabled(L10n.Shared.save)
            awaitFinished(scenario)
        }
        val stored = Backend.data<Map<String, Any?>>(rental.step(renter, "start", "car_interior"))
        assertEquals("A stain on the back seat.", stored["description"])
        assertEquals(1, (stored["pictures"] as List<*>).size)
    }

    /**
     * At the return (from the hub) the renter says the car was damaged without reporting anything: going on creates
     * an incident at the stand-in and opens it; with its time, a photo (uploaded) and its description it is stored.
     */
    @Test
    fun damagedCarWithoutReportCreatesAnIncidentThatIsStored() {
        val rental = ContractRental.book(contract = pickedUp + ("finish" to ContractRental.phase("done_steps" to listOf("condition"))))
        val renter = rental.signInRenter()
        val incident = startContract(rental, "End the contract").use {
            clickWhenShown(L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.yes)
            printTexts("Incidents")
            clickWhenShown(L10n.Shared.next)
            compose.awaitStartedActivity()
        }
        assertEquals(RentalContractDamageActivity::class.java.name, incident.component?.className)
        ActivityScenario.launch<Activity>(incident).use { scenario ->
            clickWhenShown(L10n.Rental.Contract.Steps.Damage.DateOfIncident.placeholder)
            val picker = compose.awaitStartedActivity()
            val picked = DateAndTimePickerScreenResult(BackendDateTime(ZonedDateTime.now().plusHours(1)), "")
            scenario.onActivity { shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("EXTRA_RESULT", DEFAULT_OBJECT_MAPPER.writeValueAsString(picked))) }
            reportDamage(scenario, L10n.Rental.Contract.Steps.Damage.Description.placeholder to "Scratch on the left door.",
                L10n.Rental.Contract.Steps.Damage.WhatHappened.placeholder to "A trolley hit it.")
        }
        val stored = reported(rental.step(renter, "finish", "report_incidents"), "reported")
        assertEquals("Scratch on the left door.", stored["description"])
        assertEquals(1, (stored["pictures"] as List<*>).size)
    }

    /** At pick-up (from the hub) the renter reports a damage from the known-damage step; with a photo (uploaded) and its description it is stored. */
    @Test
    fun renterReportsADamageAtPickUpThatIsStored() {
        val rental = ContractRental.book(contract = mapOf("start" to ContractRental.phase("done_steps" to listOf("good_to_know", "condition", "check_car_interior"))))
        val renter = rental.signInRenter()
        val damage = startContract(rental).use { clickWhenShown(L10n.Rental.Contract.Steps.ReviewDamage.Document.reportDamage); compose.awaitStartedActivity() }
        ActivityScenario.launch<Activity>(damage).use { reportDamage(it, L10n.Rental.Contract.Steps.Damage.Description.placeholder to "Dent in the rear bumper.") }
        val stored = reported(rental.step(renter, "start", "review_damage"), "submitted")
        assertEquals("Dent in the rear bumper.", stored["description"])
        assertEquals(1, (stored["pictures"] as List<*>).size)
    }

    /** A return mileage below the pick-up's is questioned by the stand-in; going on a second time records it. */
    @Test
    fun lowerMileageThanAtPickUpIsQuestionedThenRecorded() {
        val rental = ContractRental.book(contract = pickedUp)
        val renter = rental.signInRenter()
        launchScreen(RentalContractMileageScreenArgs(RentalContractPhase.FINISH, rental.id)).use {
            compose.awaitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("49000")
            clickWhenEnabled(L10n.Shared.next)
            awaitShown("lower than at pick-up (50000 km)")
            printTexts("Mileage")
            clickWhenEnabled(L10n.Shared.next)
            assertEquals(RentalContractAutomaticExtraCostsActivity::class.java.name, nextScreen())
        }
        assertEquals(49000, Backend.data<Map<String, Any?>>(rental.step(renter, "finish", "mileage"))["value"])
    }

    /** The owner adds other costs to the missing fuel the stand-in computed (30% of 50 l at 2 DKK); the total follows and the stand-in stores the costs. */
    @Test
    fun ownerAddsOtherCostsToTheMissingFuel() {
        val rental = ContractRental.book(contract = pickedUp + ("finish" to ContractRental.phase("fuel" to 50, "mileage" to 50100)))
        val owner = rental.signInOwner()
        launchScreen(RentalContractManualExtraCostsScreenArgs(RentalContractPhase.FINISH, rental.id)).use {
            awaitShown("DKK 30")
            compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("150")
            awaitShown("DKK 180")
            printTexts("Extra costs")
            clickWhenEnabled(L10n.Shared.next)
            assertEquals(RentalContractContractSummaryActivity::class.java.name, nextScreen())
        }
        val costs = Backend.data<Map<String, Any?>>(rental.step(owner, "finish", "manual_extra_costs"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("150.00", ((costs["other_costs"] as Map<String, Any?>)["amount"] as Map<String, Any?>)["amount"])
    }

    /** Unlocking a keyless car over GSM opens it in the stand-in and goes on to the car photos. */
    @Test
    fun unlockingOverGsmOpensTheCar() {
        val rental = ContractRental.book(keyless = true)
        rental.signInRenter()
        launchScreen(RentalContractUnlockGsmScreenArgs(RentalContractPhase.START, rental.id)).use {
            clickWhenShown(L10n.Rental.Contract.Steps.UnlockGsm.action)
            printTexts("Unlock")
            assertEquals(RentalContractConditionActivity::class.java.name, nextScreen())
        }
        val owner = rental.signInOwner()
        val status = Backend.data<Map<String, Any?>>(Backend.call("GET", "/api/android/v89/rental_ads/${rental.adId}/keyless/status", accessToken = owner))
        assertEquals("unlocked", status["central_lock"])
    }

    /** At the return (from the hub) the lock checklist shows its four texts; ticked, the car is locked over GSM and the step goes on. */
    @Test
    fun lockChecklistShowsItsTextsThenLocksTheCar() {
        val rental = ContractRental.book(keyless = true, contract = pickedUp + ("finish" to ContractRental.phase(
            "done_steps" to listOf("condition", "report_incidents", "fuel", "mileage", "key_return"))))
        val renter = rental.signInRenter()
        startContract(rental, "End the contract").use { scenario ->
            var screen: View? = null
            scenario.onActivity { screen = it.window.decorView }
            val checklist = with(L10n.Rental.Contract.Steps.LockGsm.Check.CheckSteps) { listOf(carIsClean, nothingInCar, gloveCompartment, outsideTheCar) }
            compose.awaitUntil { viewTexts(screen!!).containsAll(checklist) }
            checklist.forEach { text -> checkboxCells(screen!!).single { text in viewTexts(it) }.performClick() }
            clickWhenEnabled(L10n.Rental.Contract.Steps.LockGsm.action)
            clickWhenShown(L10n.Rental.Contract.Steps.Lock.ConfirmCarIsLockedDialog.confirm)
            assertEquals(RentalContractAutomaticExtraCostsActivity::class.java.name, nextScreen())
        }
        val status = Backend.data<Map<String, Any?>>(Backend.call("GET", "/api/android/v89/rental_ads/${rental.adId}/keyless/status", accessToken = renter))
        assertEquals("locked", status["central_lock"])
    }

    /** The renter reviews the contract (renter's details from the stand-in) and goes on to sign. */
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

    /** Once the other party has signed, waiting ends in completion (which posts "complete"), and the stand-in marks the contract started. */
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

    /** The renter draws a signature and signs; the stand-in records it, so the owner no longer waits. */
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
            pauseBeforeTap()
            compose.onAllNodesWithText(L10n.Shared.next).onFirst().performClick()
            assertEquals(RentalContractCompleteActivity::class.java.name, nextScreen())
        }
        val owner = rental.signInOwner()
        assertEquals(true, Backend.data<Map<String, Any?>>(rental.step(owner, "start", "wait"))["done"])
    }
}
