/*
 * Holds the form state for one extra driver during a rental booking and decides when the user may
 * continue. On the first resume the screen arguments are copied into Updated contents. After that,
 * each input handler replaces the contents through updateExistingContentsIfNeeded, copying the
 * extra driver with one field changed. A textInputEditionInProgress flag is raised when typing
 * starts and cleared by any text change handler, and canProceed refuses while it is raised. The
 * issue date is chosen on a separate date picker screen, and the action button hands the finished
 * driver back to the view as an OK result.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity.RESULT_OK
import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DatePickerSpinnerConfiguration
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenArgs
import dk.talromex.utils.datetimes.DateAndTimeLocale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import javax.inject.Inject

class RentalBookingRentalDetailsExtraDriverPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents, RentalBookingRentalDetailsExtraDriverScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // If first time, bake stored args info into the contents
        if (state !is ScreenState.ScreenStateWithContents.Updated) {

            // Contents are built only once, so any later resume finds the Updated state and keeps
            // the user's edits instead of resetting them to the args values.
            state = ScreenState.ScreenStateWithContents.Updated(
                RentalBookingRentalDetailsExtraDriverScreenContents(
                    extraDriver = args.extraDriver,
                    extraDriverDriversLicenseMinYears = args.extraDriverDriversLicenseMinYears,
                    extraDriverDriversLicenseNumberRequired = args.extraDriverDriversLicenseNumberRequired,
                    extraDriverMinAge = args.extraDriverMinAge,
                    showNotice = args.showNotice,
                    textInputEditionInProgress = false
                )
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * Raises the editing flag only when it is not already set, so repeated starts cause no extra
     * update.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
                shouldUpdate = { oldContents ->
                    !oldContents.textInputEditionInProgress
                },
                contentsGenerator = { oldContents ->
                    oldContents.copy(textInputEditionInProgress = true)
                },
                updateView = false
        )
    }

    /**
     * The flag term makes the update run even when the name is unchanged, so the copy still clears
     * textInputEditionInProgress; for example, with "Ann" stored and the flag set, sending "Ann"
     * again stores the flag as false and lets canProceed pass its editing check.
     */
    fun onExtraDriverNameChanged(extraDriverName: String) {
        updateExistingContentsIfNeeded(
                shouldUpdate = { oldContents ->
                    extraDriverName != oldContents.extraDriver.name || oldContents.textInputEditionInProgress
                },
                contentsGenerator = { oldContents ->
                    val oldExtraDriver = oldContents.extraDriver
                    val newExtraDriver = oldExtraDriver.copy(name = extraDriverName)
                    oldContents.copy(
                            extraDriver = newExtraDriver,
                            textInputEditionInProgress = false
                    )
                },
                updateView = false
        )
    }

    /**
     * Follows the same pattern as the name handler; a null age is stored as is and left to
     * isExtraDriverOldEnough to judge in canProceed.
     */
    fun onExtraDriverAgeChanged(extraDriverAge: Int?) {
        updateExistingContentsIfNeeded(
                shouldUpdate = { oldContents ->
                    extraDriverAge != oldContents.extraDriver.age || oldContents.textInputEditionInProgress
                },
                contentsGenerator = { oldContents ->
                    val oldExtraDriver = oldContents.extraDriver
                    val newExtraDriver = oldExtraDriver.copy(age = extraDriverAge)
                    oldContents.copy(
                            extraDriver = newExtraDriver,
                            textInputEditionInProgress = false
                    )
                },
                updateView = false
        )
    }

    /**
     * Follows the same pattern for the license number, which canProceed only demands when
     * extraDriverDriversLicenseNumberRequired is true.
     */
    fun onExtraDriverLicenseNumberChanged(extraDriverLicenseNumber: String) {
        updateExistingContentsIfNeeded(
                shouldUpdate = { oldContents ->
                    extraDriverLicenseNumber != oldContents.extraDriver.driversLicense || oldContents.textInputEditionInProgress
                },
                contentsGenerator = { oldContents ->
                    val oldExtraDriver = oldContents.extraDriver
                    val newExtraDriver = oldExtraDriver.copy(driversLicense = extraDriverLicenseNumber)
                    oldContents.copy(
                            extraDriver = newExtraDriver,
                            textInputEditionInProgress = false
                    )
                },
                updateView = false
        )
    }

    /**
     * Unlike the text handlers, this neither checks nor clears the editing flag, and it leaves
     * updateView at its default.
     */
    fun onExtraDriverLicenseIssueDateChanged(extraDriverLicenseIssueDate: LocalDate) {
        updateExistingContentsIfNeeded(
                shouldUpdate = { oldContents ->
                    extraDriverLicenseIssueDate != oldContents.extraDriver.driversLicenseIssueDate
                },
                contentsGenerator = { oldContents ->
                    val oldExtraDriver = oldContents.extraDriver
                    val newExtraDriver = oldExtraDriver.copy(driversLicenseIssueDate = extraDriverLicenseIssueDate)
                    oldContents.copy(
                            extraDriver = newExtraDriver
                    )
                }
        )
    }

    /**
     * Opens a date picker limited to the range from the oldest supported date up to today,
     * starting on the stored issue date or on today when none is stored.
     */
    fun onExtraDriverLicenseIssueDateClicked() {
        val timeZone = ZoneId.systemDefault()
        val now = LocalDate.now(timeZone)

        // Today, so an issue date later than today cannot be selected.
        val endDate = now
        val startDate = DateAndTimePickersLogic.getOldestDateSupported(timeZone)
        val selectedDate = state.requireContents().extraDriver.driversLicenseIssueDate

        val config = DatePickerSpinnerConfiguration(
                dateToDisplayInitially = selectedDate ?: now,
                locale = DateAndTimeLocale.getDefault(),
                minNumberOfYearsIntoThePast = 0,
                endDate = endDate,
                startDate = startDate
        )

        navigationController.startScreen(
                DatePickerSpinnerScreenArgs(
                        config,
                        null,
                        "DatePickerSpinnerExtraDriversLicenseIssueDate"
                )
        )
    }

    override fun canProceed(): Boolean {
        // Any state other than Updated, such as before the first onResume, means there are no
        // contents yet, so the answer is false.
        val contents = state.let { if (it is ScreenState.ScreenStateWithContents.Updated) it else return false }

        // If the text input is still being edited, do not proceed
        if (contents.contents.textInputEditionInProgress) return false

        // Each check returns false at once when it fails; a null, empty or whitespace-only name
        // fails here.
        if (contents.contents.extraDriver.name.isNullOrBlank()) return false

        // The age rule is delegated to the screen logic helper, which receives the possibly null
        // age and the minimum taken from the args.
        if (!RentalBookingRentalDetailsExtraDriverScreenLogic.isExtraDriverOldEnough(contents.contents.extraDriver.age, contents.contents.extraDriverMinAge)) {
            return false
        }

        // A blank license number only blocks when the args marked it as required; otherwise it may
        // stay null.
        if (contents.contents.extraDriverDriversLicenseNumberRequired && contents.contents.extraDriver.driversLicense.isNullOrBlank()) {
            return false
        }

        // The issue date may still be null here, and the helper judges it against the minimum
        // number of license years.
        if (!RentalBookingRentalDetailsExtraDriverScreenLogic.isExtraDriverLicenseOldEnough(
                        contents.contents.extraDriver.driversLicenseIssueDate,
                        contents.contents.extraDriverDriversLicenseMinYears
                )
        ) {
            return false
        }

        return true
    }

    override fun onActionButtonClicked() {
        // isPopulated is set only on the returned copy, marking the driver as filled in; if the
        // view is null, the safe call sends nothing.
        val extraDriver = state.requireContents().extraDriver.copy(isPopulated = true)
        view?.finishWithResult(RESULT_OK, RentalBookingRentalDetailsExtraDriverScreenResult(extraDriver = extraDriver))
    }
}
