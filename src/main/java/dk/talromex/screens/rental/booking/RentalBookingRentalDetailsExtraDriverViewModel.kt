/*
 * Backs a screen for editing an extra driver's age, name, license number and license issue date,
 * and hands the final values back as a JSON result. The initial contents are copied from the
 * screen args. Text edits pass through debounced change handlers: each keystroke stores the raw
 * text and sets userInputInProgress, and the debounced value clears that flag again. The issue
 * date is chosen in a date picker shown as bottom sheet content. The action button serializes the
 * current contents and finishes with RESULT_OK. Every state change passes
 * updateExistingContentsIfNeeded a condition and a copy function.
 */
package dk.talromex.screens.rental.booking

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.UserInputValueChangeHandler
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalBookingRentalDetailsExtraDriverViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<RentalBookingRentalDetailsExtraDriverScreenArgs, RentalBookingRentalDetailsExtraDriverScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type ScreenState<...Contents> at runtime, so
     * Jackson can resolve the contents type. A plain class literal would lose that type to
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>> =
        object : TypeReference<ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents>>() {}

    // Every keystroke marks input as in progress; the debounced value ends it.
    private val extraDriverAgeTextValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        // Updates when the text differs, or when the text is the same but the in-progress flag is
        // not yet set, so the first keystroke always marks input as in progress.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.extraDriverAgeText || !contents.userInputInProgress },
                    { contents -> contents.copy(extraDriverAgeText = value, userInputInProgress = true) },
                )
            }
        }

        // Only here is the age text parsed into extraDriverAgeValue. Until the debounce fires, the
        // numeric age lags the typed text. The update runs if the text differs or the flag is
        // still set, so the flag is always cleared once.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.extraDriverAgeText || contents.userInputInProgress },
                    { contents ->
                        contents.copy(
                            extraDriverAgeText = value,
                            extraDriverAgeValue = value.toExtraDriverAgeValue(),
                            userInputInProgress = false,
                        )
                    },
                )
            }
        }
    }

    /**
     * Follows the same keystroke and debounce pattern as the age handler, but the license number
     * is stored as typed on every keystroke, with no parsing step.
     */
    private val extraDriverLicenseNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.extraDriverLicenseNumber || !contents.userInputInProgress },
                    { contents -> contents.copy(extraDriverLicenseNumber = value, userInputInProgress = true) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.extraDriverLicenseNumber || contents.userInputInProgress },
                    { contents -> contents.copy(extraDriverLicenseNumber = value, userInputInProgress = false) },
                )
            }
        }
    }

    /**
     * Follows the same pattern for the name, which is likewise stored unchanged on each keystroke.
     */
    private val extraDriverNameValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.extraDriverName || !contents.userInputInProgress },
                    { contents -> contents.copy(extraDriverName = value, userInputInProgress = true) },
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> value != contents.extraDriverName || contents.userInputInProgress },
                    { contents -> contents.copy(extraDriverName = value, userInputInProgress = false) },
                )
            }
        }
    }

    /**
     * The age text is derived from the numeric age argument, so 25 becomes "25" and a null age
     * leaves the text null. The screen starts with no bottom sheet and no input in progress.
     */
    override fun createInitialState(): ScreenState<RentalBookingRentalDetailsExtraDriverScreenContents> =
        ScreenState.ScreenStateWithContents.Updated(
            RentalBookingRentalDetailsExtraDriverScreenContents(
                bottomSheetContent = null,
                extraDriverAgeText = args.extraDriverAge?.toExtraDriverAgeText(),
                extraDriverAgeValue = args.extraDriverAge,
                extraDriverMinAge = args.extraDriverMinAge,
                extraDriverLicenseIssueDate = args.extraDriverLicenseIssueDate,
                extraDriverLicenseMinYears = args.extraDriverLicenseMinYears,
                extraDriverLicenseNumber = args.extraDriverLicenseNumber,
                extraDriverLicenseNumberRequired = args.extraDriverLicenseNumberRequired,
                extraDriverName = args.extraDriverName,
                extraDriverNotice = args.extraDriverNotice,
                userInputInProgress = false,
            ),
        )

    /**
     * The result takes the age from extraDriverAgeValue, not from the text. A just-typed age that
     * has not been debounced yet is therefore not sent. Name and license number go out as last
     * typed.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            navigate(
                ScreenNavigation.FinishWithResult(
                    resultCode = Activity.RESULT_OK,
                    resultJSON = objectMapper.writeValueAsString(
                        RentalBookingRentalDetailsExtraDriverScreenResult(
                            extraDriverAge = contents.extraDriverAgeValue,
                            extraDriverLicenseIssueDate = contents.extraDriverLicenseIssueDate,
                            extraDriverLicenseNumber = contents.extraDriverLicenseNumber,
                            extraDriverName = contents.extraDriverName,
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * The condition skips the update when no sheet is shown, so closing twice changes nothing.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != null },
                { contents -> contents.copy(bottomSheetContent = null) },
            )
        }
    }

    fun onExtraDriverAgeTextChanged(extraDriverAgeText: String) = extraDriverAgeTextValueChangeHandler(extraDriverAgeText)

    /**
     * Storing the date and clearing the sheet happen in one copy. Picking the same date while the
     * sheet is open still runs the update, so the sheet closes.
     */
    fun onExtraDriverLicenseIssueDateChanged(extraDriverLicenseIssueDate: LocalDate) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.extraDriverLicenseIssueDate != extraDriverLicenseIssueDate || contents.bottomSheetContent != null
                },
                { contents ->
                    contents.copy(bottomSheetContent = null, extraDriverLicenseIssueDate = extraDriverLicenseIssueDate)
                },
            )
        }
    }

    /**
     * The picker opens on the stored issue date, or on today if there is none. The latest
     * selectable date is today in the system zone, so an issue date later than today cannot be
     * selected.
     */
    fun onExtraDriverLicenseIssueDateClicked() {
        // The zone is read once, so today's date and the oldest supported date are taken in the
        // same zone.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            val contents = state.contents
            val zoneId = ZoneId.systemDefault()
            val now = LocalDate.now(zoneId)
            val datePicker = RentalBookingRentalDetailsExtraDriverScreenContents.BottomSheetContent.DatePicker(
                configuration = DatePickerConfiguration(
                    date = contents.extraDriverLicenseIssueDate ?: now,
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    maxDate = now,
                    minDate = DateAndTimePickersLogic.getOldestDateSupported(zoneId),
                ),
            )
            // When the sheet already holds an equal picker, the update is skipped. Clicking again
            // with unchanged data therefore leaves the state alone.
            updateExistingContentsIfNeeded(
                { existingContents -> existingContents.bottomSheetContent != datePicker },
                { existingContents -> existingContents.copy(bottomSheetContent = datePicker) },
            )
        }
    }

    fun onExtraDriverLicenseNumberChanged(extraDriverLicenseNumber: String) = extraDriverLicenseNumberValueChangeHandler(
        extraDriverLicenseNumber,
    )

    fun onExtraDriverNameChanged(extraDriverName: String) = extraDriverNameValueChangeHandler(extraDriverName)

    /**
     * Non-digits are dropped, the rest is cut to five digits, then clamped to 0..99, and 0 becomes
     * null. For example, "4a2" gives 42, "123456" gives 12345 and then 99, "000" gives null, and
     * "" gives null because toIntOrNull fails.
     */
    private fun String.toExtraDriverAgeValue(): Int? = filter { it.isDigit() }
        .take(EXTRA_DRIVER_AGE_TEXT_TRUNCATE_LENGTH) // To prevent integer overflow.
        .toIntOrNull()
        ?.coerceIn(minimumValue = 0, maximumValue = MAX_EXTRA_DRIVER_AGE)
        ?.takeIf { it > 0 }

    private fun Int.toExtraDriverAgeText() = toString()

    companion object {
        // Five digits can be at most 99999, which fits in an Int, so toIntOrNull never overflows
        // before the clamp.
        private const val EXTRA_DRIVER_AGE_TEXT_TRUNCATE_LENGTH = 5
        // The upper bound of the clamp; any longer digit run that parses larger becomes this
        // value.
        private const val MAX_EXTRA_DRIVER_AGE = 99
    }
}
