/*
 * Hosts the profile-editing screen: Compose draws the shell, the content and a confirmation
 * dialog, and a view-binding layout holds the editable text cells. Each editable cell has its own
 * watcher. The watcher reports to EditProfileViewModel that typing started, then passes on the new
 * text. In the other direction, showContents copies an EditProfileScreenContents into the binding.
 * Text cells are written only when no text input is in progress and the value differs, and each
 * cell's watcher is detached during the write so the change is not echoed back. Results from the
 * birth-date picker, picture selection and phone verification arrive as JSON strings, are read
 * with objectMapper and forwarded to the viewModel.
 */
package dk.talromex.screens_mvvm.users.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.core.view.WindowCompat

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.readValue
import com.google.accompanist.insets.ProvideWindowInsets

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityEditProfileInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenResult
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult
import dk.talromex.screens.user.phone.VerifyPhoneResult
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.ImageHelper
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.view.listener.EditionStartedTrackingDelayedTextWatcher

import org.threeten.bp.ZoneId

@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class EditProfileActivity: Hilt_EditProfileActivity<EditProfileScreenArgs, EditProfileScreenContents, EditProfileViewModel>() {

    /**
     * Runtime class token for the argument type, needed because generic type arguments are erased
     * on the JVM.
     */
    override val argsClass: Class<EditProfileScreenArgs> =
        EditProfileScreenArgs::class.java
    /**
     * The anonymous TypeReference subclass keeps the full generic type, ScreenState of
     * EditProfileScreenContents, so Jackson can see the nested parameter that a plain class token
     * would lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<EditProfileScreenContents>> =
        object : TypeReference<ScreenState<EditProfileScreenContents>>() {}
    /**
     * viewModels() creates the ViewModel on first access and keeps it across configuration
     * changes; the watcher lambdas below only touch it when invoked, so building them during
     * property initialisation does not force it early.
     */
    override val viewModel: EditProfileViewModel by viewModels()

    /**
     * Every watcher follows the same pattern: the first lambda reports that typing began, and the
     * second receives the changed text for its own field. The same instance must be removed and
     * re-added around programmatic writes in the show methods.
     */
    internal val aboutDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onAboutChanged(it) }
    )

    internal val addressDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onAddressChanged(it) }
    )

    internal val cityDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onCityChanged(it) }
    )

    internal val educationDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onEducationChanged(it) }
    )

    internal val licenseNumberDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onLicenseNumberChanged(it) }
    )

    internal val nameDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onNameChanged(it) }
    )

    internal val occupationDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onOccupationChanged(it) }
    )

    internal val postalCodeDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onPostalCodeChanged(it) }
    )

    internal val surnameDelayedTextWatcher = EditionStartedTrackingDelayedTextWatcher(
        { viewModel.onTextInputStarted() },
        { viewModel.onSurnameChanged(it) }
    )

    /**
     * Registers the birth-date result listener, then installs the Compose content; the XML cells
     * are filled separately through showContents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one the date picker uses to post its result; with this activity
        // as lifecycle owner, results are delivered only while it is at least started.
        supportFragmentManager.setFragmentResultListener("DatePickerSpinnerBirthDate", this) { _, bundle ->
            val datePickerResult = objectMapper.readValue<DatePickerSpinnerScreenResult>(requireNotNull(bundle.getString("EXTRA_RESULT")))

            // A result whose date is null also fails here rather than clearing the birth date.
            viewModel.onBirthDateChanged(requireNotNull(datePickerResult.date))
        }

        // Turning off decor fitting lets content draw behind the system bars; ProvideWindowInsets
        // below exposes the inset sizes to composables so they can pad themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            ProvideWindowInsets {
                TalroMexTheme {
                    ScaffoldWithNav(
                        currentScreen = CurrentScreen.OTHER
                    ) {
                        // The back or close action goes to onNavigateUpClicked, so the viewModel
                        // decides whether the screen actually closes.
                        StateComponent(
                            viewModel = viewModel,
                            contentsContent = { contents ->
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                ) {
                                    // Inside the Box the dialog is composed after the content, so
                                    // it stacks on top; when its flag is false it emits nothing.
                                    ContentComponent(contents = contents)
                                    RenterApprovalInvalidationDialog(
                                        contents = contents,
                                        model = viewModel
                                    )
                                }
                            },
                            closeHandler = viewModel::onNavigateUpClicked
                        )
                    }
                }
            }
        }
    }

    /**
     * The dialog holds no state of its own. It stays up until the viewModel publishes contents
     * with showRenterApprovalInvalidationDialog set to false. A tap outside or back press
     * (onDismissRequest) and the dismiss button both call the same dismiss handler, and only the
     * confirm button calls the confirm handler.
     */
    @Suppress("LongMethod")
    @Composable
    private fun RenterApprovalInvalidationDialog(
        contents: EditProfileScreenContents,
        model: EditProfileViewModel
    ) {
        if (contents.showRenterApprovalInvalidationDialog) {
            AlertDialog(
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                onDismissRequest = { model.onRenterApprovalInvalidationDialogDismissRequested() },
                title = {
                    StyledText(
                        modifier = Modifier.padding(bottom = Dimensions.spaceXS),
                        stringId = R.string.alert_dialog_renter_approval_invalidation_title,
                        tokenStyle = TextStyle.TITLE2,
                        tokenColor = Color.Primary
                    )
                },
                text = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        StyledText(
                            modifier = Modifier.padding(bottom = Dimensions.spaceXS),
                            stringId = R.string.alert_dialog_renter_approval_invalidation_message,
                            tokenStyle = TextStyle.BODY1,
                            tokenColor = Color.Primary,
                            textAlign = TextAlign.Center
                        )
                    }
                },
                confirmButton = {
                    TalroMexButton(
                        onClick = {
                            model.onRenterApprovalInvalidationDialogConfirmRequested()
                        },
                        content = {
                            TalroMexButtonTextContent(textResId = it)
                        },
                        textResId = R.string.alert_dialog_renter_approval_invalidation_confirm
                    )
                },
                dismissButton = {
                    OutlinedTalroMexButton(
                        onClick = {
                            model.onRenterApprovalInvalidationDialogDismissRequested()
                        },
                        content = {
                            TalroMexButtonTextContent(textResId = it)
                        },
                        textResId = R.string.alert_dialog_renter_approval_invalidation_dismiss
                    )
                }
            )
        }
    }

    /**
     * Dispatches on request code first, then result code. Any pairing not listed, such as a
     * cancelled picture selection or an unknown request code, does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Avatar picture selection
            2323 ->
                when (resultCode) {
                    // A picked or taken picture arrives as JSON in EXTRA_RESULT; its file path is
                    // what showAvatar later prefers over the remote photo URL.
                    Activity.RESULT_OK -> {
                        // A null intent or missing extra makes requireNotNull throw.
                        val result = objectMapper.readValue<SelectPictureFlowScreenResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

                        viewModel.onAvatarPictureTaken(result.pictureFilePath)
                    }

                    // Result code 651 from the picture flow means delete rather than select, so no
                    // intent data is read.
                    651 -> {
                        viewModel.onAvatarPictureDeleteRequested()
                    }

                    // Result code 666 is logged as a RuntimeException before the viewModel is
                    // told, so the failure is recorded even though nothing was thrown.
                    666 -> {
                        ErrorLogger.logException(
                            RuntimeException("Error selecting user avatar picture from Edit Profile")
                        )

                        viewModel.onAvatarPictureError()
                    }
                }

            // Phone verification
            7666 ->
                when (resultCode) {
                    // Only success is handled for phone verification; the calling code and number
                    // are passed separately and later joined by showMobileNumber.
                    Activity.RESULT_OK -> {
                        val result = objectMapper.readValue<VerifyPhoneResult>(requireNotNull(data?.getStringExtra("EXTRA_RESULT")))

                        viewModel.onPhoneVerified(result.mobileCallingCode, result.mobile)
                    }
                }
        }
    }

    /**
     * Skipped while typing is in progress so user input is never overwritten mid-edit, and skipped
     * when equal so the caret is not disturbed needlessly. Example: the cell shows "Anna" with the
     * caret at 4, and the viewModel sends "Anna B". The watcher is detached, the text is set, the
     * selection is put back to 4..4 and the watcher is reattached.
     */
    private fun showAbout(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.about != binding.aboutTextAreaCell.text) {
            // Update the text without notifying the watcher, keeping the current selection
            with(binding) {
                // Without detaching, the write would fire onTextInputStarted and onAboutChanged,
                // feeding the viewModel's own value back to it.
                aboutTextAreaCell.removeTextChangedListener(aboutDelayedTextWatcher)
                val selectionStart = aboutTextAreaCell.selectionStart
                val selectionEnd = aboutTextAreaCell.selectionEnd
                aboutTextAreaCell.text = contents.editProfileUserData.about
                aboutTextAreaCell.setSelection(selectionStart, selectionEnd)
                aboutTextAreaCell.addTextChangedListener(aboutDelayedTextWatcher)
            }
        }
    }

    /**
     * The street, city and postal code cells are shown as a group if any one of the three values
     * is non-null. Example: street null, postalCode "2100", locality null still shows all three
     * cells and syncs each one. When all three are null, both rows are hidden and no cell is
     * written.
     */
    private fun showAddress(binding: ActivityEditProfileInnerContentsBinding, contents: EditProfileScreenContents) {
        with(contents.editProfileUserData) {
            val textInputEditionInProgress = contents.textInputEditionInProgress
            // Inside the with block, street, postalCode and locality are read from
            // editProfileUserData, not from the binding.
            val someAddressAvailable = street != null || postalCode != null || locality != null

            if (someAddressAvailable) {
                with(binding) {
                    // Address
                    if (!textInputEditionInProgress && street != addressCell.text) {
                        addressCell.removeTextChangedListener(addressDelayedTextWatcher)
                        val selectionStart = addressCell.selectionStart
                        val selectionEnd = addressCell.selectionEnd
                        // The caret indices are saved before the text is replaced and restored
                        // afterwards, so the caret stays where it was instead of moving to the
                        // start.
                        addressCell.text = contents.editProfileUserData.street
                        addressCell.setSelection(selectionStart, selectionEnd)
                        addressCell.addTextChangedListener(addressDelayedTextWatcher)
                    }

                    // City
                    if (!textInputEditionInProgress && locality != cityCell.text) {
                        cityCell.removeTextChangedListener(cityDelayedTextWatcher)
                        val selectionStart = cityCell.selectionStart
                        val selectionEnd = cityCell.selectionEnd
                        cityCell.text = contents.editProfileUserData.locality
                        cityCell.setSelection(selectionStart, selectionEnd)
                        cityCell.addTextChangedListener(cityDelayedTextWatcher)
                    }

                    // Postal code
                    if (!textInputEditionInProgress && postalCode != postalCodeCell.text) {
                        postalCodeCell.removeTextChangedListener(postalCodeDelayedTextWatcher)
                        val selectionStart = postalCodeCell.selectionStart
                        val selectionEnd = postalCodeCell.selectionEnd
                        postalCodeCell.text = contents.editProfileUserData.postalCode
                        postalCodeCell.setSelection(selectionStart, selectionEnd)
                        postalCodeCell.addTextChangedListener(postalCodeDelayedTextWatcher)
                    }

                    // Visibility is set after the text sync, so the cells are already filled when
                    // they appear.
                    addressCell.visibility = View.VISIBLE
                    postalCodeAndCityLayout.visibility = View.VISIBLE
                }
            } else {
                with(binding) {
                    addressCell.visibility = View.GONE
                    postalCodeAndCityLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A locally picked picture takes precedence. Only when avatarPictureFilePath is null does the
     * elvis branch bind the profile's nonSizedPhotoUrl.
     */
    private fun showAvatar(binding: ActivityEditProfileInnerContentsBinding, contents: EditProfileScreenContents) {
        contents.avatarPictureFilePath?.let { pictureFilePath ->
            binding.userAvatar.bind(pictureFilePath)
        } ?: binding.userAvatar.bind(contents.editProfileUserData.nonSizedPhotoUrl)
    }

    /**
     * Not a typed cell and has no watcher, so it is rewritten on every call; changes come only
     * from the picker result in onCreate.
     */
    private fun showBirthDate(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        // The with block brings toPresentationString into scope. The date is formatted in the
        // device's default zone at medium size, and a null birthDate sets the text to null.
        with(DateAndTimeFormattingExtensions) {
            binding.birthDateCell.text = contents.editProfileUserData.birthDate?.toPresentationString(
                ZoneId.systemDefault(),
                FormattingSize.MEDIUM
            )
        }
    }

    /**
     * Refreshes every section on each call. The text cells are protected by their in-progress and
     * equality checks, while the background, avatar, birth date and mobile number are written
     * unconditionally.
     */
    internal fun showContents(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        showTopBackground(binding, contents)
        showAvatar(binding, contents)
        showName(binding, contents)
        showSurname(binding, contents)
        showBirthDate(binding, contents)

        showAddress(binding, contents)
        showAbout(binding, contents)
        showMobileNumber(binding, contents)

        showEducation(binding, contents)
        showOccupation(binding, contents)

        showDriversLicense(binding, contents)
    }

    /**
     * The header and the license cell are shown together, and only when driversLicense is not
     * blank; a blank value hides both without writing the cell.
     */
    private fun showDriversLicense(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        if (contents.editProfileUserData.driversLicense.isNotBlank()) {
            // Same guard and detach-write-restore sequence as the other text cells, so the caret
            // stays in place and the viewModel does not get its own value back.
            if (!contents.textInputEditionInProgress && contents.editProfileUserData.driversLicense != binding.licenseNumberCell.text) {
                with(binding) {
                    licenseNumberCell.removeTextChangedListener(licenseNumberDelayedTextWatcher)
                    val selectionStart = licenseNumberCell.selectionStart
                    val selectionEnd = licenseNumberCell.selectionEnd
                    licenseNumberCell.text = contents.editProfileUserData.driversLicense
                    licenseNumberCell.setSelection(selectionStart, selectionEnd)
                    licenseNumberCell.addTextChangedListener(licenseNumberDelayedTextWatcher)
                }
            }

            with(binding) {
                driverLicenseHeader.visibility = View.VISIBLE
                licenseNumberCell.visibility = View.VISIBLE
            }
        } else {
            with(binding) {
                driverLicenseHeader.visibility = View.GONE
                licenseNumberCell.visibility = View.GONE
            }
        }
    }

    /**
     * Same guard and detach-write-restore sequence, for the education cell with its own watcher.
     */
    private fun showEducation(binding: ActivityEditProfileInnerContentsBinding, contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.education != binding.educationCell.text) {
            with(binding) {
                educationCell.removeTextChangedListener(educationDelayedTextWatcher)
                val selectionStart = educationCell.selectionStart
                val selectionEnd = educationCell.selectionEnd
                educationCell.text = contents.editProfileUserData.education
                educationCell.setSelection(selectionStart, selectionEnd)
                educationCell.addTextChangedListener(educationDelayedTextWatcher)
            }
        }
    }

    /**
     * Display only and rebuilt from two fields each time. Example: countryCallingCode 45 and
     * phoneNumber "12345678" give "+45 12345678".
     */
    private fun showMobileNumber(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        with(contents.editProfileUserData) {
            binding.mobileNumberCell.text = "+$countryCallingCode $phoneNumber"
        }
    }

    /**
     * First-name cell, with the same guard and detach-write-restore sequence.
     */
    private fun showName(binding: ActivityEditProfileInnerContentsBinding, contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.firstName != binding.nameCell.text) {
            with(binding) {
                nameCell.removeTextChangedListener(nameDelayedTextWatcher)
                val selectionStart = nameCell.selectionStart
                val selectionEnd = nameCell.selectionEnd
                nameCell.text = contents.editProfileUserData.firstName
                nameCell.setSelection(selectionStart, selectionEnd)
                nameCell.addTextChangedListener(nameDelayedTextWatcher)
            }
        }
    }

    /**
     * Occupation cell, with the same guard and detach-write-restore sequence.
     */
    private fun showOccupation(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.occupation != binding.occupationCell.text) {
            with(binding) {
                occupationCell.removeTextChangedListener(occupationDelayedTextWatcher)
                val selectionStart = occupationCell.selectionStart
                val selectionEnd = occupationCell.selectionEnd
                occupationCell.text = contents.editProfileUserData.occupation
                occupationCell.setSelection(selectionStart, selectionEnd)
                occupationCell.addTextChangedListener(occupationDelayedTextWatcher)
            }
        }
    }

    /**
     * Surname cell, with the same guard and detach-write-restore sequence.
     */
    private fun showSurname(binding: ActivityEditProfileInnerContentsBinding, contents: EditProfileScreenContents) {
        if (!contents.textInputEditionInProgress && contents.editProfileUserData.lastName != binding.surnameCell.text) {
            with(binding) {
                surnameCell.removeTextChangedListener(surnameDelayedTextWatcher)
                val selectionStart = surnameCell.selectionStart
                val selectionEnd = surnameCell.selectionEnd
                surnameCell.text = contents.editProfileUserData.lastName
                surnameCell.setSelection(selectionStart, selectionEnd)
                surnameCell.addTextChangedListener(surnameDelayedTextWatcher)
            }
        }
    }

    /**
     * Loading is left to ImageHelper with the profile's backgroundPictureUrl, on every refresh.
     */
    private fun showTopBackground(
        binding: ActivityEditProfileInnerContentsBinding,
        contents: EditProfileScreenContents
    ) {
        with(contents.editProfileUserData) {
            ImageHelper.loadUserBackground(
                imageView = binding.headerBgImage,
                pictureUrl = backgroundPictureUrl
            )
        }
    }
}
