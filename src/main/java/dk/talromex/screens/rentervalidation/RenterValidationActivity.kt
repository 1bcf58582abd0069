/*
 * Shows a renter validation form (salutation, name, address, birth date, driver's licence, profile
 * picture choice and validation pictures) as a passive view that sends every user action to its
 * presenter and redraws from whole RenterValidationScreenContents snapshots. Data comes in through
 * showContents, which clears and reapplies field errors, syncs the inputs, and switches between
 * the status header and the notice card before it fills the profile picture and pictures sections.
 * User input goes out through click listeners, text watchers, a fragment result listener for date
 * pickers and onActivityResult for the name and picture screens, whose JSON results objectMapper
 * parses. Text watchers are detached while presenter text is written back into an input, so the
 * write is not reported as a new edit. setupPicturesList in onCreate has to run before any
 * showContents call, because showPictures reads the lateinit adapter.
 */
package dk.talromex.screens.rentervalidation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonTypeRef
import dk.talromex.R
import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.backend.model.domain.users.RenterValidationState
import dk.talromex.backend.model.domain.users.ValidationUser
import dk.talromex.databinding.ActivityRenterValidationInnerContentsBinding
import dk.talromex.screens.ScreenLoadingStateType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenResult
import dk.talromex.screens.rentervalidation.RenterValidationMode.RentalBookingStepExtraRenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationMode.RentalBookingStepFullRenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationMode.StandaloneRenterValidationMode
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher
import dk.talromex.view.widget.HighlightMode
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names ScreenActivity as the superclass of the Hilt-generated base, and the five
 * type arguments give it this screen's args, contents, binding, presenter and view types. The
 * activity also implements the view interface, so it is the view the presenter drives.
 */
@AndroidEntryPoint(dk.talromex.screens_mvp.ScreenActivity::class)
class RenterValidationActivity :
    Hilt_RenterValidationActivity<
        RenterValidationScreenArgs,
        RenterValidationScreenContents,
        ActivityRenterValidationInnerContentsBinding,
        RenterValidationPresenter,
        RenterValidationScreenView
        >(),
    RenterValidationScreenView {

    override val argsClass: Class<RenterValidationScreenArgs> = RenterValidationScreenArgs::class.java
    // The Jackson TypeReference keeps the generic argument of
    // ScreenState<RenterValidationScreenContents>, which a plain Class object loses to type
    // erasure.
    override val stateTypeReference: TypeReference<ScreenState<RenterValidationScreenContents>> = jacksonTypeRef()
    // Passing true for attachToParent adds the inflated inner layout into
    // innerContentsLayoutContainer during inflation, so nothing has to add it later.
    override fun inflateInnerContentsBinding(): ActivityRenterValidationInnerContentsBinding =
        ActivityRenterValidationInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    // With updating set to ENABLED the form stays usable while an update runs, and the TOOLBAR
    // style places the progress in the toolbar instead of covering the contents.
    override val screenLoadingStateType: ScreenLoadingStateType = ScreenLoadingStateType(
        interactionOnUpdating = ScreenLoadingStateType.InteractionOnUpdating.ENABLED,
        updatingStyle = ScreenLoadingStateType.UpdatingStyle.TOOLBAR
    )
    override val screenToolbarType: ScreenToolbarType = ScreenToolbarType.MODAL

    // Each watcher reports the start of an edit through onTextInputStarted and the new text
    // through its field's own presenter callback. The lambdas only read presenter when they fire,
    // so building them at construction time does not touch the presenter. The sync code removes
    // and re-adds these exact instances, so each one must stay a single stored field.
    private val streetDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { presenter.onStreetChanged(it) }
    )

    private val postalCodeDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { presenter.onPostalCodeChanged(it) }
    )

    private val cityDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { presenter.onCityChanged(it) }
    )

    private val optionalAddressDetailsDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { presenter.onOptionalAddressDetailsChanged(it) }
    )

    private val driversLicenseNumberDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        onEditionStarted = { presenter.onTextInputStarted() },
        onTextChanged = { presenter.onDriversLicenseNumberChanged(it) }
    )

    // setupPicturesList assigns this in onCreate, and showPictures reads it. Reading it before the
    // assignment throws UninitializedPropertyAccessException.
    private lateinit var renterValidationPictureItemsAdapter: RenterValidationPictureItemsAdapter

    // Scrolls vertically to the cell's y value, which is the cell's offset inside its parent view,
    // and keeps the horizontal position at 0. Each error maps to the cell that shows it; for
    // example, EXISTING_DRIVERS_LICENSE scrolls to the licence number cell.
    override fun scrollToFieldError(fieldError: RenterValidationErrors.FieldError) {
        when (fieldError) {
            RenterValidationErrors.FieldError.BIRTH_DATE -> {
                innerContentsBinding.scrollView.scrollTo(0, innerContentsBinding.birthDateCell.y.toInt())
            }

            RenterValidationErrors.FieldError.DRIVERS_LICENSE_ISSUE_DATE -> {
                innerContentsBinding.scrollView.scrollTo(0, innerContentsBinding.driversLicenseIssueDateCell.y.toInt())
            }

            RenterValidationErrors.FieldError.EXISTING_DRIVERS_LICENSE -> {
                innerContentsBinding.scrollView.scrollTo(0, innerContentsBinding.driversLicenseNumberCell.y.toInt())
            }

            RenterValidationErrors.FieldError.UNKNOWN -> {
                /** No-op. */
            }
        }
    }

    // The OK button has an empty handler, so the presenter is told through the dismiss listener.
    // That listener runs whether the user taps OK, presses back or taps outside, so every way of
    // closing gives exactly one onExcessReductionRemovedDialogDismissed call. For example, an age
    // of 25 is passed to the message as the string "25".
    override fun showExcessReductionRemovedDialog(minExcessReductionRenterAge: Int) {
        AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .setTitle(L10n.Validation.ExcessReductionRemovedDialog.title)
            .setMessage(
                L10n.Validation.ExcessReductionRemovedDialog.body(
                    minimumRenterAge = minExcessReductionRenterAge.toString()
                )
            )
            .setPositiveButton(L10n.Shared.ok) { _, _ -> }
            .setOnDismissListener {
                presenter.onExcessReductionRemovedDialogDismissed()
            }
            .show()
    }

    // Each call redraws every section from the full snapshot rather than a diff, so a value
    // missing from the new contents is cleared or hidden and not left over from the previous
    // render.
    override fun showContents(contents: RenterValidationScreenContents) {
        super.showContents(contents)

        // The minimum age and minimum licence years come from validationUser and are only used to
        // fill in the error texts.
        showRenterValidationErrors(
            renterValidationErrors = contents.renterValidationErrors,
            minimumRenterAge = contents.validationUser.minimumRenterAge,
            minimumRentalLicenseYears = contents.validationUser.minimumRentalLicenseYears
        )
        // textInputEditionInProgress goes down to each text sync, so presenter values never
        // overwrite a field while the user is typing.
        showRenterValidationFormInputData(
            renterValidationFormInputData = contents.renterValidationFormInputData,
            validationUser = contents.validationUser,
            textInputEditionInProgress = contents.textInputEditionInProgress
        )
        showRenterValidationStatus(
            renterValidationState = contents.validationUser.renterValidationState,
            renterValidationMessage = contents.validationUser.renterValidationMessage
        )
        showFacePictureAsProfilePicture(
            facePictureAsProfilePicture = contents.facePictureAsProfilePicture
        )
        showPictures(
            renterValidationPictureItems = contents.renterValidationPictureItems,
            renterValidationPicturesFooter = contents.renterValidationPicturesFooter
        )
    }

    // Routes results by request code. The name screen code is checked first, and then any code the
    // presenter reports as a picture request. Both screens return their result as a JSON string
    // under "EXTRA_RESULT", and requireNotNull throws IllegalArgumentException if that extra is
    // missing. Request codes that match neither branch are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Edit name screen
            requestCode == 1980 -> {
                // Any result code other than RESULT_OK, such as a cancel, leaves the stored name
                // unchanged.
                if (resultCode == RESULT_OK) {
                    val editNameScreenResult = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        jacksonTypeRef<RenterValidationEditNameScreenResult>()
                    )
                    presenter.onNameChanged(
                        firstName = editNameScreenResult.firstName,
                        lastName = editNameScreenResult.lastName
                    )
                }
            }
            // The presenter decides which request codes belong to pictures, and it gets the same
            // code back with every outcome so it can tell which picture the result is for. Result
            // codes other than the three handled here, such as RESULT_CANCELED, do nothing.
            presenter.isRenterValidationPhotoRequestCode(requestCode) -> {
                when (resultCode) {
                    RESULT_OK -> {
                        val selectPictureFlowScreenResult = objectMapper.readValue(
                            requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                            jacksonTypeRef<SelectPictureFlowScreenResult>()
                        )
                        presenter.onPhotoTaken(
                            result = selectPictureFlowScreenResult,
                            requestCode = requestCode
                        )
                    }

                    // Picture preview requested
                    657 -> {
                        // Only the request code is passed on, because this outcome carries no
                        // result payload.
                        presenter.onPhotoPreview(requestCode)
                    }

                    // Getting the picture failed
                    666 -> {
                        // Logs first and then shows the generic error, so the user sees a message
                        // and the failure is recorded.
                        ErrorLogger.logException(RuntimeException("Error getting renter validation picture"))
                        showMessageErrorUnknown()
                    }
                }
            }
        }
    }

    // The date picker listener uses this activity as its lifecycle owner, so results are delivered
    // only while the activity is at least started, and the listener is removed when the activity
    // is destroyed. It is registered in onCreate so that a result the FragmentManager stored
    // across a recreation is delivered again.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The date picker result is read from the bundle as JSON under "EXTRA_RESULT", and
        // requireNotNull throws if it is missing.
        supportFragmentManager.setFragmentResultListener("DatePickerSpinner", this) { _, bundle ->
            val datePickerSpinnerResult = objectMapper.readValue(
                requireNotNull(bundle.getString("EXTRA_RESULT")),
                jacksonTypeRef<DatePickerSpinnerScreenResult>()
            )

            // The result id tells which date picker was shown
            when (datePickerSpinnerResult.id) {
                // Id 0 is the birth date and id 2 is the issue date. Both require a date, so a
                // null date throws here. Id 1, the expiration date, passes date on unchanged, so
                // it can be null.
                0 -> presenter.onBirthDateChanged(requireNotNull(datePickerSpinnerResult.date))
                2 -> presenter.onDriversLicenseIssueDateChanged(
                    requireNotNull(datePickerSpinnerResult.date)
                )
                1 ->
                    presenter.onDriversLicenseExpirationDateChanged(datePickerSpinnerResult.date)
                else -> {
                    // An id outside 0, 1 and 2 is logged with its value, for example "id: 5", and
                    // the user sees the generic error message.
                    ErrorLogger.logException(RuntimeException("Unexpected date picker result with id: ${datePickerSpinnerResult.id}"))
                    showMessageErrorUnknown()
                }
            }
        }
        innerContentsBinding.salutationCell.setOnClickListener { presenter.onSalutationClicked() }
        innerContentsBinding.nameCell.setOnClickListener { presenter.onNameClicked() }
        innerContentsBinding.birthDateCell.setOnClickListener { presenter.onBirthDateClicked() }
        innerContentsBinding.driversLicenseIssueDateCell.setOnClickListener { presenter.onDriversLicenseIssueDateClicked() }
        innerContentsBinding.driversLicenseExpirationDateCell.setOnClickListener { presenter.onDriversLicenseExpirationDateClicked() }
        // setupPicturesList has to stay in onCreate, ahead of any rendering, because showPictures
        // assigns items on the adapter it creates.
        setupSectionTitles()
        setupTextListeners()
        setupPicturesList()
        innerContentsBinding.profilePictureCell.setCheckedChangeListener { presenter.onProfilePictureCheckChanged(it) }
        // The when has no else branch, so adding a new RenterValidationMode subtype stops
        // compilation here until that mode gets a button title. Standalone validation submits, and
        // both booking step modes move on to the next step.
        actionButton.setTitle(
            when (presenter.args.renterValidationMode) {
                is StandaloneRenterValidationMode -> L10n.AccountValidation.submit
                is RentalBookingStepExtraRenterValidationMode,
                is RentalBookingStepFullRenterValidationMode -> L10n.Booking.Options.nextAction
            }
        )
    }

    private fun setupSectionTitles() {
        // Only the question mark on the pictures section title is wired; tapping the title itself
        // does nothing here.
        innerContentsBinding.picturesSectionTitle.setQuestionMarkClickListener {
            presenter.onPictureSectionTitleClicked()
        }
    }

    // Resets all three error pairs first, so an error that is absent from the new snapshot
    // disappears; an empty fieldErrors list leaves every field looking normal. For example,
    // BIRTH_DATE with a minimum age of 21 highlights the birth date cell and fills its error body
    // with "21". Each UNKNOWN entry shows the generic message again on every render that still
    // contains it.
    private fun showRenterValidationErrors(
        renterValidationErrors: RenterValidationErrors,
        minimumRenterAge: Int,
        minimumRentalLicenseYears: Int
    ) {
        hideFormErrors()
        renterValidationErrors.fieldErrors.forEach { fieldError ->
            when (fieldError) {
                RenterValidationErrors.FieldError.BIRTH_DATE -> {
                    innerContentsBinding.birthDateCell.setHighlightMode(HighlightMode.ERROR)
                    innerContentsBinding.birthDateErrorCell.visibility = View.VISIBLE
                    innerContentsBinding.birthDateErrorCell.setBody(
                        L10n.Validation.Error.BirthDate.body(minimumAge = minimumRenterAge.toString())
                    )
                }
                RenterValidationErrors.FieldError.DRIVERS_LICENSE_ISSUE_DATE -> {
                    innerContentsBinding.driversLicenseIssueDateCell.setHighlightMode(HighlightMode.ERROR)
                    innerContentsBinding.driversLicenseIssueDateErrorCell.visibility = View.VISIBLE
                    innerContentsBinding.driversLicenseIssueDateErrorCell.setBody(
                        L10n.Validation.Error.DriversLicense.Issued.body(minimumRentalLicenseYears = minimumRentalLicenseYears.toString())
                    )
                }
                // Only the highlight and visibility are set here; this branch sets no body text on
                // the error cell.
                RenterValidationErrors.FieldError.EXISTING_DRIVERS_LICENSE -> {
                    innerContentsBinding.driversLicenseNumberCell.setHighlightMode(HighlightMode.ERROR)
                    innerContentsBinding.driversLicenseErrorCell.visibility = View.VISIBLE
                }
                RenterValidationErrors.FieldError.UNKNOWN -> {
                    showMessageErrorUnknown()
                }
            }
        }
    }

    private fun showMessageErrorUnknown() {
        showMessage(L10n.Error.unknown)
    }

    // Resets exactly the three highlight and error cell pairs that showRenterValidationErrors can
    // turn on.
    private fun hideFormErrors() {
        hideDriversLicenseError()
        hideBirthdateError()
        hideDriversLicenseIssueDateError()
    }

    private fun hideBirthdateError() {
        innerContentsBinding.birthDateCell.setHighlightMode(HighlightMode.NORMAL)
        innerContentsBinding.birthDateErrorCell.visibility = View.GONE
    }

    private fun hideDriversLicenseError() {
        innerContentsBinding.driversLicenseNumberCell.setHighlightMode(HighlightMode.NORMAL)
        innerContentsBinding.driversLicenseErrorCell.visibility = View.GONE
    }

    private fun hideDriversLicenseIssueDateError() {
        innerContentsBinding.driversLicenseIssueDateCell.setHighlightMode(HighlightMode.NORMAL)
        innerContentsBinding.driversLicenseIssueDateErrorCell.visibility = View.GONE
    }

    private fun showUserDriversLicenseInfo(
        renterValidationFormInputData: RenterValidationFormInputData,
        validationUser: ValidationUser,
        textInputEditionInProgress: Boolean
    ) {
        // All dates are formatted in the device's current time zone, so the displayed day follows
        // that zone.
        val zoneId = ZoneId.systemDefault()

        // Writes the presenter's value only when the user is not typing and the text actually
        // differs, so typed characters are not replaced by a stale value. The watcher is removed
        // around setText so the programmatic write is not sent back as a user edit. The old
        // selection is put back by index: a caret at 4 stays at 4 in the new text.
        if (!textInputEditionInProgress && renterValidationFormInputData.driversLicenseNumber != innerContentsBinding.driversLicenseNumberCell.getText()) {
            innerContentsBinding.driversLicenseNumberCell.removeTextChangedListener(
                driversLicenseNumberDelayedTextWatcher
            )
            val selectionStart = innerContentsBinding.driversLicenseNumberCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.driversLicenseNumberCell.getSelectionEnd()
            innerContentsBinding.driversLicenseNumberCell.setText(renterValidationFormInputData.driversLicenseNumber)
            innerContentsBinding.driversLicenseNumberCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.driversLicenseNumberCell.addTextChangedListener(driversLicenseNumberDelayedTextWatcher)
        }
        innerContentsBinding.driversLicenseIssueDateCell.setHint(
            L10n.Validation.DriversLicenseInformation.issueDateHint(validationUser.minimumRentalLicenseYears.toString())
        )
        // When no issue date is set, the cell's text is left as it was.
        renterValidationFormInputData.driversLicenseIssueDate?.let {
            innerContentsBinding.driversLicenseIssueDateCell.setText(
                it.toPresentationString(
                    timeZone = zoneId,
                    formattingSize = FormattingSize.MEDIUM
                )
            )
        }
        renterValidationFormInputData.driversLicenseIssueDate?.let {
            innerContentsBinding.driversLicenseIssueDateCell.setText(
                it.toPresentationString(
                    timeZone = zoneId,
                    formattingSize = FormattingSize.MEDIUM
                )
            )
        }
        // Without an expiration date, the cell shows the subaction label. With one, it shows the
        // formatted date, or null when the date itself has not been picked yet.
        if (!renterValidationFormInputData.driversLicenseHasExpirationDate) {
            innerContentsBinding.driversLicenseExpirationDateCell.setText(
                L10n.Validation.DriversLicenseInformation.expirationDateSubaction
            )
        } else {
            innerContentsBinding.driversLicenseExpirationDateCell.setText(
                renterValidationFormInputData.driversLicenseExpirationDate?.let { driversLicenseExpirationDate ->
                    driversLicenseExpirationDate.toPresentationString(
                        timeZone = zoneId,
                        formattingSize = FormattingSize.MEDIUM
                    )
                }
            )
        }

        // Finds the name by matching country code among the supported countries. A code that is
        // null or not in the list gives null text; for example, a code absent from
        // supportedDriversLicenseCountries shows no country.
        innerContentsBinding.driversLicenseIssueCountryCell.setText(
            validationUser.supportedDriversLicenseCountries
                .firstOrNull { it.code == renterValidationFormInputData.driversLicenseIssueCountryCode }
                ?.name
        )
        // The listener is set again on every render. It clears focus from the text inputs before
        // the presenter opens the country choice.
        innerContentsBinding.driversLicenseIssueCountryCell.setOnClickListener {
            clearInputsFocus()
            presenter.onDriversLicenseIssueCountryClicked()
        }
    }

    // The hints combine a localized prefix with the sample values from validationUser. Each of the
    // four text fields uses the same guarded sync as the licence number: write only when not
    // editing and changed, with its watcher detached and the selection kept.
    private fun showUserAddress(
        renterValidationFormInputData: RenterValidationFormInputData,
        validationUser: ValidationUser,
        textInputEditionInProgress: Boolean
    ) {
        innerContentsBinding.streetCell.setHint(
            L10n.Validation.PersonalInformation.Address.placeholderPrefix(
                placeholderSuffix = validationUser.streetSample
            )
        )
        if (!textInputEditionInProgress && renterValidationFormInputData.street != innerContentsBinding.streetCell.getText()) {
            innerContentsBinding.streetCell.removeTextChangedListener(streetDelayedTextWatcher)
            val selectionStart = innerContentsBinding.streetCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.streetCell.getSelectionEnd()
            innerContentsBinding.streetCell.setText(renterValidationFormInputData.street)
            innerContentsBinding.streetCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.streetCell.addTextChangedListener(streetDelayedTextWatcher)
        }
        innerContentsBinding.optionalAddressDetailsCell.setHint(
            L10n.Validation.PersonalInformation.OptionalAddress.placeholderPrefix(
                placeholderSuffix = validationUser.optionalAddressDetailsSample
            )
        )
        if (!textInputEditionInProgress && renterValidationFormInputData.optionalAddressDetails != innerContentsBinding.optionalAddressDetailsCell.getText()) {
            innerContentsBinding.optionalAddressDetailsCell.removeTextChangedListener(
                optionalAddressDetailsDelayedTextWatcher
            )
            val selectionStart = innerContentsBinding.optionalAddressDetailsCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.optionalAddressDetailsCell.getSelectionEnd()
            innerContentsBinding.optionalAddressDetailsCell.setText(renterValidationFormInputData.optionalAddressDetails)
            innerContentsBinding.optionalAddressDetailsCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.optionalAddressDetailsCell.addTextChangedListener(
                optionalAddressDetailsDelayedTextWatcher
            )
        }
        if (!textInputEditionInProgress && renterValidationFormInputData.postalCode != innerContentsBinding.postalCodeCell.getText()) {
            innerContentsBinding.postalCodeCell.removeTextChangedListener(postalCodeDelayedTextWatcher)
            val selectionStart = innerContentsBinding.postalCodeCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.postalCodeCell.getSelectionEnd()
            innerContentsBinding.postalCodeCell.setText(renterValidationFormInputData.postalCode)
            innerContentsBinding.postalCodeCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.postalCodeCell.addTextChangedListener(postalCodeDelayedTextWatcher)
        }
        if (!textInputEditionInProgress && renterValidationFormInputData.city != innerContentsBinding.cityCell.getText()) {
            innerContentsBinding.cityCell.removeTextChangedListener(cityDelayedTextWatcher)
            val selectionStart = innerContentsBinding.cityCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.cityCell.getSelectionEnd()
            innerContentsBinding.cityCell.setText(renterValidationFormInputData.city)
            innerContentsBinding.cityCell.setSelection(selectionStart, selectionEnd)
            innerContentsBinding.cityCell.addTextChangedListener(cityDelayedTextWatcher)
        }
    }

    // Drops focus from the street, postal code, city and licence number inputs.
    private fun clearInputsFocus() {
        innerContentsBinding.streetCell.clearFocus()
        innerContentsBinding.postalCodeCell.clearFocus()
        innerContentsBinding.cityCell.clearFocus()
        innerContentsBinding.driversLicenseNumberCell.clearFocus()
    }

    // When the birth date is null, null is passed as the cell text.
    private fun showUserAge(renterValidationFormInputData: RenterValidationFormInputData) {
        innerContentsBinding.birthDateCell.setText(
            renterValidationFormInputData.birthDate?.toPresentationString(
                timeZone = ZoneId.systemDefault(),
                formattingSize = FormattingSize.MEDIUM
            )
        )
    }

    // The whole salutation row is hidden when the user has no salutation options, whether the list
    // is null or empty. When options exist but none is chosen, the cell gets null text.
    private fun showSalutation(
        renterValidationFormInputData: RenterValidationFormInputData,
        validationUser: ValidationUser
    ) {
        if (validationUser.salutationOptions.isNullOrEmpty()) {
            innerContentsBinding.salutationCell.visibility = View.GONE
        } else {
            innerContentsBinding.salutationCell.setText(renterValidationFormInputData.salutationOption?.translation)
            innerContentsBinding.salutationCell.visibility = View.VISIBLE
        }
    }

    // Renders the form sections in the order they appear on screen. Only the address and licence
    // sections get the editing flag, because only they contain free text inputs.
    private fun showRenterValidationFormInputData(
        renterValidationFormInputData: RenterValidationFormInputData,
        validationUser: ValidationUser,
        textInputEditionInProgress: Boolean
    ) {
        showSalutation(renterValidationFormInputData = renterValidationFormInputData, validationUser = validationUser)
        innerContentsBinding.nameCell.setText(renterValidationFormInputData.fullName)
        showUserAddress(
            renterValidationFormInputData = renterValidationFormInputData,
            validationUser = validationUser,
            textInputEditionInProgress = textInputEditionInProgress
        )
        showUserAge(renterValidationFormInputData = renterValidationFormInputData)
        showUserDriversLicenseInfo(
            renterValidationFormInputData = renterValidationFormInputData,
            validationUser = validationUser,
            textInputEditionInProgress = textInputEditionInProgress
        )
    }

    // The null state and the five ordinary states show the plain header and hide the notice card.
    // DENIED and RESUBMITTED do the reverse, using an error card or a warning card. The three
    // branches set visibility in opposite ways, so a change of state between renders swaps the two
    // cleanly.
    private fun showRenterValidationStatus(
        renterValidationState: RenterValidationState?,
        renterValidationMessage: String?
    ) {
        when (renterValidationState) {
            null,
            RenterValidationState.INCOMPLETE,
            RenterValidationState.REQUESTED,
            RenterValidationState.EXPIRED,
            RenterValidationState.UNREQUESTED,
            RenterValidationState.ACCEPTED -> {
                innerContentsBinding.renterValidationStatusHeaderCell.visibility = View.VISIBLE
                innerContentsBinding.renterValidationStatusHeaderDividerBinding.root.visibility = View.VISIBLE
                innerContentsBinding.renterValidationStatusNoticeCard.visibility = View.GONE
            }
            RenterValidationState.DENIED -> {
                innerContentsBinding.renterValidationStatusHeaderCell.visibility = View.GONE
                innerContentsBinding.renterValidationStatusHeaderDividerBinding.root.visibility = View.GONE
                innerContentsBinding.renterValidationStatusNoticeCard.setHighlightMode(HighlightMode.ERROR)
                innerContentsBinding.renterValidationStatusNoticeCard.setTitle(L10n.Validation.Information.Rejected.title)
                innerContentsBinding.renterValidationStatusNoticeCard.setBody(
                    if (renterValidationMessage.isNullOrEmpty()) {
                        L10n.Validation.Information.Rejected.Body.noReason
                    } else {
                        L10n.Validation.Information.Rejected.Body.withReason(
                            appName = L10n.App.name,
                            reason = renterValidationMessage
                        )
                    }
                )

                innerContentsBinding.renterValidationStatusNoticeCard.visibility = View.VISIBLE
            }
            RenterValidationState.RESUBMITTED -> {
                innerContentsBinding.renterValidationStatusHeaderCell.visibility = View.GONE
                innerContentsBinding.renterValidationStatusHeaderDividerBinding.root.visibility = View.GONE
                innerContentsBinding.renterValidationStatusNoticeCard.setHighlightMode(HighlightMode.WARNING)
                innerContentsBinding.renterValidationStatusNoticeCard.setTitle(L10n.Validation.Information.Pending.title)
                innerContentsBinding.renterValidationStatusNoticeCard.setBody(
                    L10n.Validation.Information.Pending.body(appName = L10n.App.name)
                )
                innerContentsBinding.renterValidationStatusNoticeCard.visibility = View.VISIBLE
            }
        }
    }

    // A null flag hides the profile picture section's title, cell and footer together. A true or
    // false value sets the check state and shows all three.
    private fun showFacePictureAsProfilePicture(facePictureAsProfilePicture: Boolean?) {
        if (facePictureAsProfilePicture != null) {
            innerContentsBinding.profilePictureCell.setChecked(facePictureAsProfilePicture)
            innerContentsBinding.profilePictureSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.profilePictureCell.visibility = View.VISIBLE
            innerContentsBinding.profilePictureSectionFooter.visibility = View.VISIBLE
        } else {
            innerContentsBinding.profilePictureSectionTitle.visibility = View.GONE
            innerContentsBinding.profilePictureCell.visibility = View.GONE
            innerContentsBinding.profilePictureSectionFooter.visibility = View.GONE
        }
    }

    // The bound reference presenter::onRenterValidationPictureItemClicked reads presenter once,
    // when this line runs. Unlike the watcher lambdas, it keeps that presenter instance for the
    // lifetime of the adapter.
    private fun setupPicturesList() {
        renterValidationPictureItemsAdapter = RenterValidationPictureItemsAdapter(
            renterValidationPictureItemClickedListener = presenter::onRenterValidationPictureItemClicked
        )

        innerContentsBinding.picturesList.adapter = renterValidationPictureItemsAdapter
    }

    private fun showPictures(
        renterValidationPictureItems: List<RenterValidationPictureItem>,
        renterValidationPicturesFooter: String?
    ) {
        // Replaces the whole item list on every render with the presenter's current list.
        renterValidationPictureItemsAdapter.items = renterValidationPictureItems
        innerContentsBinding.picturesSectionFooter.setText(renterValidationPicturesFooter)
        // The footer is hidden only when it is null, so an empty string still shows an empty
        // footer.
        innerContentsBinding.picturesSectionFooter.visibility = if (renterValidationPicturesFooter != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // Attaches the watchers for street, postal code, city and licence number once. The sync code
    // later detaches and re-adds these same instances around each programmatic write.
    private fun setupTextListeners() {
        innerContentsBinding.streetCell.addTextChangedListener(streetDelayedTextWatcher)
        innerContentsBinding.postalCodeCell.addTextChangedListener(postalCodeDelayedTextWatcher)
        innerContentsBinding.cityCell.addTextChangedListener(cityDelayedTextWatcher)
        innerContentsBinding.driversLicenseNumberCell.addTextChangedListener(driversLicenseNumberDelayedTextWatcher)
    }
}
