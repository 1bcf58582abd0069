/*
 * Edit-profile screen. The presenter pushes EditProfileScreenContents into showContents, and each
 * section method copies its values into the matching input cells. User actions go back to the
 * presenter: typing through per-field text watchers, taps, date picks, dialog buttons, and the
 * JSON results of the avatar and phone flows read in onActivityResult. Each programmatic write
 * detaches that cell's watcher first, so state rendered by the presenter is never reported back as
 * a user edit. Collapsing the app bar sets the alpha of the badge on the avatar.
 */
package dk.talromex.screens.user.profile

import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.view.isVisible

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

import dk.talromex.R
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.databinding.ActivityEditProfileInnerContentsBinding
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.user.phone.VerifyPhoneResult
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.dialogs.DateAndTimeDialogs
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

import java.time.LocalDate

import kotlin.math.abs

/**
 * Serves as EditProfileScreenView for EditProfilePresenter and also listens to the app bar offset.
 * The presenter calls showContents, showRenterStatusInvalidationPrompt and
 * showVerifiedPhoneSnackbar on it. Its listeners call the presenter's on* methods in return.
 */
@AndroidEntryPoint(ScreenActivity::class)
class EditProfileActivity :
    Hilt_EditProfileActivity<EmptyScreenArgs, EditProfileScreenContents, ActivityEditProfileInnerContentsBinding, EditProfilePresenter, EditProfileScreenView>(),
    EditProfileScreenView, AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * Milliseconds, because postDelayed takes its delay in milliseconds;
         * showVerifiedPhoneSnackbar waits this long before showing the snackbar.
         */
        private const val VERIFICATION_SNACKBAR_DELAY = 500L
    }

    override val argsClass = EmptyScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type ScreenState<EditProfileScreenContents> at
     * runtime, so Jackson can rebuild the nested contents type rather than stopping at a raw
     * ScreenState.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditProfileScreenContents>> = object : TypeReference<ScreenState<EditProfileScreenContents>>() {}
    /**
     * The base class handles the result first. Only the two request codes below are acted on, and
     * any other request or result code falls through without effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Avatar picture selection flow
            2323 -> when (resultCode) {
                RESULT_OK -> {
                    // The child screen returns its result as a JSON string under "EXTRA_RESULT". A
                    // missing extra or null data makes requireNotNull throw
                    // IllegalArgumentException instead of passing null to Jackson.
                    val result = objectMapper.readValue<SelectPictureFlowScreenResult>(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")) { "Required value was null." })

                    presenter.onAvatarPictureTaken(result.pictureFilePath)
                }
                // This result code asks the presenter to remove the avatar rather than set a new
                // picture.
                651 -> presenter.onAvatarPictureDeleteRequested()
                // A failed pick is logged and shown to the user as a generic error. The presenter
                // is not told, so the current avatar state stays as it was.
                666 -> {
                    ErrorLogger.logException(RuntimeException("Error selecting user avatar picture from Edit Profile"))
                    Snackbar.make(
                        innerContentsBinding.coordinatorLayout,
                        L10n.Error.unknown,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            // Phone verification
            7666 -> when(resultCode) {
                // Only a successful verification is handled. Any other result from this flow
                // leaves the shown number unchanged.
                RESULT_OK -> {
                    val result = objectMapper.readValue<VerifyPhoneResult>(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")) { "Required value was null." })

                    presenter.onPhoneVerified(result.mobileCallingCode, result.mobile)
                }
            }
        }
    }

    /**
     * Each field watcher follows this pattern. The first edit calls presenter.onTextInputStarted,
     * which sets textInputEditionInProgress in later contents. Each text change goes to that
     * field's own presenter setter. The lambdas read presenter only when they run, so these fields
     * can be built before the activity is set up.
     */
    private val aboutDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onAboutChanged(it)
            }
        )

    private val addressDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onAddressChanged(it)
            }
        )

    private val cityDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onCityChanged(it)
            }
        )

    private val educationDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onEducationChanged(it)
            }
        )

    private val licenseNumberDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onLicenseNumberChanged(it)
            }
        )

    /**
     * First-name watcher. showName detaches and reattaches it around its programmatic writes.
     */
    private val nameDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onNameChanged(it)
            }
        )

    private val occupationDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onOccupationChanged(it)
            }
        )

    private val postalCodeDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onPostalCodeChanged(it)
            }
        )

    private val surnameDelayedTextWatcher =
        EditionStartedTrackingDelayedTextWatcher(
            onEditionStarted = {
                presenter.onTextInputStarted()
            },
            onTextChanged = {
                presenter.onSurnameChanged(it)
            }
        )

    /**
     * The binding and actionButton come from the base class, so super.onCreate must run before
     * either is used below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this activity, so onOffsetChanged runs on every app bar scroll step and keeps
        // the badge alpha in step with the collapse.
        innerContentsBinding.appBarLayout.addOnOffsetChangedListener(this)

        supportActionBar?.setTitle(L10n.Profile.Edit.toolbarTitle)

        innerContentsBinding.aboutTextAreaCell.addTextChangedListener(aboutDelayedTextWatcher)

        innerContentsBinding.addressCell.addTextChangedListener(addressDelayedTextWatcher)

        // This first listener opens the picker with today's date. It only holds until the first
        // showContents, when showBirthDate replaces it with one that passes the stored birth date.
        innerContentsBinding.birthDateCell.setOnClickListener {
            DateAndTimeDialogs.showDatePicker(
                this,
                R.string.profile_edit_birth_birth_date,
                LocalDate.now(),
                null,
                LocalDate.now(),
                presenter::onBirthDateChanged,
                null,
                null
            )
        }

        innerContentsBinding.cityCell.addTextChangedListener(cityDelayedTextWatcher)

        innerContentsBinding.educationCell.addTextChangedListener(educationDelayedTextWatcher)

        innerContentsBinding.licenseNumberCell.addTextChangedListener(licenseNumberDelayedTextWatcher)

        // The mobile number is not typed here. A tap only tells the presenter, which owns the
        // verification flow whose result comes back under request code 7666.
        innerContentsBinding.mobileNumberCell.setOnClickListener { presenter.onMobileNumberClicked() }

        innerContentsBinding.nameCell.addTextChangedListener(nameDelayedTextWatcher)

        innerContentsBinding.occupationCell.addTextChangedListener(occupationDelayedTextWatcher)

        innerContentsBinding.postalCodeCell.addTextChangedListener(postalCodeDelayedTextWatcher)

        innerContentsBinding.profileAvatar.setOnClickListener { presenter.onAvatarClicked() }

        innerContentsBinding.surnameCell.addTextChangedListener(surnameDelayedTextWatcher)

        actionButton.setTitle(L10n.Profile.Edit.saveChanges)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The offset runs from 0 (expanded) to minus totalScrollRange (fully collapsed), so the
        // ratio goes from 0 to 1. For example, offset -120 with a range of 240 gives 0.5.
        val avatarAlpha = abs(offset) / appBarLayout.totalScrollRange.toFloat()

        handleSuperUserIconVisibility(avatarAlpha)
    }

    /**
     * The toolbar's up arrow behaves like the back button. Returning true marks the item as
     * handled; other items go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun handleSuperUserIconVisibility(percentage: Float) {
        innerContentsBinding.profileAvatar.setSuperUserBadgeAlphaPercent(percentage)
    }

    /**
     * Writes are skipped while the user is typing, so that state arriving late cannot overwrite
     * newer keystrokes. They are also skipped when the field already shows the value, which avoids
     * needless cursor moves.
     */
    private fun showAbout(contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.about != innerContentsBinding.aboutTextAreaCell.text) {
            // Detaching the watcher stops setText from calling onTextInputStarted and
            // onAboutChanged, which would feed the presenter's own value back to it.
            innerContentsBinding.aboutTextAreaCell.removeTextChangedListener(aboutDelayedTextWatcher)

            // The caret and selection are read before setText and then restored, so a value
            // written from state does not jump the cursor.
            val selectionStart = innerContentsBinding.aboutTextAreaCell.selectionStart
            val selectionEnd = innerContentsBinding.aboutTextAreaCell.selectionEnd

            innerContentsBinding.aboutTextAreaCell.setText(contents.editProfileUserData.about)

            innerContentsBinding.aboutTextAreaCell.setSelection(selectionStart, selectionEnd)

            // The watcher is reattached only after the write and the selection restore, so later
            // user edits are reported again.
            innerContentsBinding.aboutTextAreaCell.addTextChangedListener(aboutDelayedTextWatcher)
        }
    }

    /**
     * Priority order: a newly picked local file comes first, then the user's photo URL, and with
     * neither the avatar is bound to null.
     */
    private fun showAvatar(contents: EditProfileScreenContents) {
        val avatarPictureFilePath = contents.avatarPictureFilePath
        val editProfileUserData = contents.editProfileUserData

        if (avatarPictureFilePath != null) {
            innerContentsBinding.profileAvatar.bind(avatarPictureFilePath)
        } else if (editProfileUserData.nonSizedPhotoUrl != null) {
            val avatarSize = resources.getDimensionPixelSize(R.dimen.profile_avatar_size)

            innerContentsBinding.profileAvatar.bind(editProfileUserData.nonSizedPhotoUrl)
        } else {
            innerContentsBinding.profileAvatar.bind(null as String?)
        }
    }

    /**
     * Both the displayed text and the picker listener depend on the current birth date, so each
     * render refreshes both. A null date leaves the cell text null and starts the picker at today.
     */
    private fun showBirthDate(contents: EditProfileScreenContents) {
        val birthDate = contents.editProfileUserData.birthDate
        val today = LocalDate.now()

        innerContentsBinding.birthDateCell.setText(with(LegacyDateAndTimeFormattingExtensions) { birthDate?.toPresentationString() })

        // This replaces any earlier click listener on the cell, so the newest contents always
        // decide the picker's starting date.
        innerContentsBinding.birthDateCell.setOnClickListener {
            DateAndTimeDialogs.showDatePicker(
                this,
                R.string.profile_edit_birth_birth_date,
                birthDate ?: today,
                null,
                today,
                presenter::onBirthDateChanged,
                null,
                null
            )
        }
    }

    private fun showDriversLicense(contents: EditProfileScreenContents) {
        // The license section appears only when the stored driver's license is not blank. When it
        // is hidden, the cell's text is not updated.
        if (contents.editProfileUserData.driversLicense.isNotBlank()) {
            // The write follows the same rules as showAbout: no write while typing is in progress,
            // no write if the text already matches, and the watcher is detached during setText.
            if (!contents.textInputEditionInProgress && contents.editProfileUserData.driversLicense != innerContentsBinding.licenseNumberCell.getText()) {
                innerContentsBinding.licenseNumberCell.removeTextChangedListener(licenseNumberDelayedTextWatcher)

                val selectionStart = innerContentsBinding.licenseNumberCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.licenseNumberCell.getSelectionEnd()

                innerContentsBinding.licenseNumberCell.setText(contents.editProfileUserData.driversLicense)

                innerContentsBinding.licenseNumberCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.licenseNumberCell.addTextChangedListener(licenseNumberDelayedTextWatcher)
            }

            innerContentsBinding.driverLicenseHeader.isVisible = true
            innerContentsBinding.licenseNumberCell.isVisible = true
        } else {
            innerContentsBinding.driverLicenseHeader.isVisible = false
            innerContentsBinding.licenseNumberCell.isVisible = false
        }
    }

    /**
     * Same guarded write as showAbout, applied to the education cell with its own watcher.
     */
    private fun showEducation(contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.education != innerContentsBinding.educationCell.getText()) {
            innerContentsBinding.educationCell.removeTextChangedListener(educationDelayedTextWatcher)

            val selectionStart = innerContentsBinding.educationCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.educationCell.getSelectionEnd()

            innerContentsBinding.educationCell.setText(contents.editProfileUserData.education)

            innerContentsBinding.educationCell.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.educationCell.addTextChangedListener(educationDelayedTextWatcher)
        }
    }

    /**
     * The number is always rewritten, since it has no watcher and changes only through the
     * verification flow. For example, code 45 and number 12345678 show as "+45 12345678".
     */
    private fun showMobileNumber(contents: EditProfileScreenContents) {
        val editProfileUserData = contents.editProfileUserData

        innerContentsBinding.mobileNumberCell.setText("+${editProfileUserData.countryCallingCode} ${editProfileUserData.phoneNumber}")
    }

    /**
     * The first name goes into nameCell. The guard and the watcher swap match the other text
     * fields.
     */
    private fun showName(contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.firstName != innerContentsBinding.nameCell.getText()) {
            innerContentsBinding.nameCell.removeTextChangedListener(nameDelayedTextWatcher)

            val selectionStart = innerContentsBinding.nameCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.nameCell.getSelectionEnd()

            innerContentsBinding.nameCell.setText(contents.editProfileUserData.firstName)

            innerContentsBinding.nameCell.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.nameCell.addTextChangedListener(nameDelayedTextWatcher)
        }
    }

    /**
     * Same guarded write, applied to the occupation cell.
     */
    private fun showOccupation(contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.occupation != innerContentsBinding.occupationCell.getText()) {
            innerContentsBinding.occupationCell.removeTextChangedListener(occupationDelayedTextWatcher)

            val selectionStart = innerContentsBinding.occupationCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.occupationCell.getSelectionEnd()

            innerContentsBinding.occupationCell.setText(contents.editProfileUserData.occupation)

            innerContentsBinding.occupationCell.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.occupationCell.addTextChangedListener(occupationDelayedTextWatcher)
        }
    }

    /**
     * The last name goes into surnameCell, with the same guard and watcher swap.
     */
    private fun showSurname(contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.lastName != innerContentsBinding.surnameCell.getText()) {
            innerContentsBinding.surnameCell.removeTextChangedListener(surnameDelayedTextWatcher)

            val selectionStart = innerContentsBinding.surnameCell.getSelectionStart()
            val selectionEnd = innerContentsBinding.surnameCell.getSelectionEnd()

            innerContentsBinding.surnameCell.setText(contents.editProfileUserData.lastName)

            innerContentsBinding.surnameCell.setSelection(selectionStart, selectionEnd)

            innerContentsBinding.surnameCell.addTextChangedListener(surnameDelayedTextWatcher)
        }
    }

    /**
     * The street, postal code and city are checked one by one. Each field's watcher is detached
     * only around its own write, so a field that already matches keeps its watcher throughout.
     */
    private fun showUserAddress(contents: EditProfileScreenContents) {
        val editProfileUserData = contents.editProfileUserData
        val textInputEditionInProgress = contents.textInputEditionInProgress

        // The address block is hidden only when all three parts are null. An empty string counts
        // as present and keeps the block visible.
        if (editProfileUserData.street == null &&
            editProfileUserData.postalCode == null &&
            editProfileUserData.locality == null) {
            innerContentsBinding.addressCell.isVisible = false
            innerContentsBinding.postalCodeAndCityLayout.isVisible = false
        } else {
            // The street goes into addressCell. Locality goes into cityCell and postalCode into
            // postalCodeCell below.
            if (!textInputEditionInProgress && editProfileUserData.street != innerContentsBinding.addressCell.getText()) {
                innerContentsBinding.addressCell.removeTextChangedListener(addressDelayedTextWatcher)

                val selectionStart = innerContentsBinding.addressCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.addressCell.getSelectionEnd()

                innerContentsBinding.addressCell.setText(contents.editProfileUserData.street)

                innerContentsBinding.addressCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.addressCell.addTextChangedListener(addressDelayedTextWatcher)
            }

            if (!textInputEditionInProgress && editProfileUserData.locality != innerContentsBinding.cityCell.getText()) {
                innerContentsBinding.cityCell.removeTextChangedListener(cityDelayedTextWatcher)

                val selectionStart = innerContentsBinding.cityCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.cityCell.getSelectionEnd()

                innerContentsBinding.cityCell.setText(editProfileUserData.locality)

                innerContentsBinding.cityCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.cityCell.addTextChangedListener(cityDelayedTextWatcher)
            }

            if (!textInputEditionInProgress && editProfileUserData.postalCode != innerContentsBinding.postalCodeCell.getText()) {
                innerContentsBinding.postalCodeCell.removeTextChangedListener(postalCodeDelayedTextWatcher)

                val selectionStart = innerContentsBinding.postalCodeCell.getSelectionStart()
                val selectionEnd = innerContentsBinding.postalCodeCell.getSelectionEnd()

                innerContentsBinding.postalCodeCell.setText(editProfileUserData.postalCode)

                innerContentsBinding.postalCodeCell.setSelection(selectionStart, selectionEnd)

                innerContentsBinding.postalCodeCell.addTextChangedListener(postalCodeDelayedTextWatcher)
            }

            // The cells are made visible after their text is set, in every render where any
            // address part is present.
            innerContentsBinding.addressCell.isVisible = true
            innerContentsBinding.postalCodeAndCityLayout.isVisible = true
        }
    }

    /**
     * The inflated layout is attached to the base class's container, which is why this method
     * returns the binding and adds no view itself.
     */
    override fun inflateInnerContentsBinding(): ActivityEditProfileInnerContentsBinding {
        return ActivityEditProfileInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)
    }

    /**
     * The base class renders its part first. Every section is then redrawn on each call, and each
     * section method decides on its own whether to write or skip.
     */
    override fun showContents(contents: EditProfileScreenContents) {
        super.showContents(contents)

        showAbout(contents)

        showAvatar(contents)

        showBirthDate(contents)

        showDriversLicense(contents)

        showEducation(contents)

        showMobileNumber(contents)

        showName(contents)

        showOccupation(contents)

        showSurname(contents)

        showUserAddress(contents)
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its two buttons. The presenter
     * therefore always gets exactly one of the confirmed or cancelled callbacks.
     */
    override fun showRenterStatusInvalidationPrompt() {
        androidx.appcompat.app.AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
            .apply {
                L10n.Profile.Edit.RenterStatusInvalidationPrompt.let {
                    setTitle(it.title)

                    setCancelable(false)

                    // The localized body takes the app name as an argument, so the message names
                    // the app.
                    setMessage(it.body(L10n.App.name))
                }
            }
            .setPositiveButton(R.string.profile_edit_renter_status_invalidation_prompt_confirm) { _, _ -> presenter.onUserDataInvalidationPromptConfirmed() }
            .setNegativeButton(R.string.dialog_cancel) { _, _ -> presenter.onUserDataInvalidationPromptCancelled() }
            .show()
    }

    /**
     * The snackbar is posted through the mobile number cell with a delay rather than shown at
     * once. The delay is VERIFICATION_SNACKBAR_DELAY, and the snackbar is anchored to the
     * coordinator layout.
     */
    override fun showVerifiedPhoneSnackbar() {
        innerContentsBinding.mobileNumberCell.postDelayed({
            Snackbar.make(
                innerContentsBinding.coordinatorLayout,
                R.string.phone_verification_verified,
                Snackbar.LENGTH_LONG
            ).show()
        }, VERIFICATION_SNACKBAR_DELAY)
    }
}
