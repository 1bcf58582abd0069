/*
 * Drives a profile-editing screen: it loads the user's profile data from Backend into screen
 * contents, applies each field edit or avatar choice as an immutable copy of those contents, and
 * saves when the action button is pressed. The contents hold both the edited data and the data
 * first loaded, and the loaded copy serves as the baseline for deciding whether the remote avatar
 * must be deleted. Saving runs in a fixed order: a renter-approval check, an optional confirmation
 * dialog, then a picture upload or avatar deletion, then the data upload, then Finish.
 * Callback-based Backend calls are wrapped in suspendCoroutine so these steps run one after
 * another, and one shared UpdateFailedException stops the remaining steps.
 */
package dk.talromex.screens_mvvm.users.profile

import androidx.lifecycle.i0_2
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.datetimes.DateAndTimePickersLogic
import dk.talromex.screens.datetimes.DatePickerSpinnerConfiguration
import dk.talromex.screens.datetimes.DatePickerSpinnerScreenArgs
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.extensions.namedJpegFormPart
import hh.c1_2
import hh.h_2
import hh.v1_2
import ki.d_2
import kotlin.coroutines.suspendCoroutine
import org.threeten.bp.LocalDate
import org.threeten.bp.i_2
import org.threeten.bp.j_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Has no constructor dependencies. Every backend call goes through the Backend object's callback
 * methods, and each handler reads and replaces the inherited state property.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor() :
    FullScreenScreenViewModel<EditProfileScreenArgs, EditProfileScreenContents>() {

    /**
     * Assigned only in updateUserData, from the value h_2.b returns when the save work starts.
     */
    private var updateJob: v1_2? = null

    override fun onResume() {
        super.onResume()
        // Loading happens only while the state has no contents. Returning from the picture, date
        // or phone screens therefore keeps the local edits instead of replacing them with a fresh
        // backend copy.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }

    private fun load() {
        // The loading event is applied before the request. On failure, the event is applied to
        // whatever state is current when the callback runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Both data copies come from the same response, so until the user edits anything the
        // edited data equals the baseline. The avatar path starts as null because no local picture
        // exists yet.
        Backend.getEditProfileUserData { response ->
            state = when (response) {
                is Response.Success ->
                    ScreenState.ScreenStateWithContents.Updated(
                        EditProfileScreenContents(
                            avatarPictureFilePath = null,
                            editProfileUserData = response.result,
                            initialEditProfileUserData = response.result,
                            showRenterApprovalInvalidationDialog = false,
                            textInputEditionInProgress = false
                        )
                    )

                is Response.Failure ->
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onAvatarClicked() {
        val contents = state.requireContents()
        // The delete action is only offered when there is an avatar to delete
        val allActions = when {
            // Example: with no local path and a null photo URL, only the default actions are
            // offered; a remote photo URL on its own is enough to append DELETE.
            contents.avatarPictureFilePath == null && contents.editProfileUserData.nonSizedPhotoUrl == null ->
                SelectPictureFlowScreenArgs.DEFAULT.actions
            else ->
                SelectPictureFlowScreenArgs.DEFAULT.actions + PictureAction.DELETE
        }

        navigate(
            ScreenNavigation.StartForResult(
                args = SelectPictureFlowScreenArgs.DEFAULT.copy(
                    actions = allActions,
                    lensFacing = CameraLensFacing.FRONT,
                    cropMode = CropMode.SELFIE
                ),
                requestCode = 2323
            )
        )
    }

    /**
     * The selector is false when the same file path arrives again. Clearing nonSizedPhotoUrl
     * leaves the local file as the only avatar source, which sends updateUserData down the upload
     * branch.
     */
    fun onAvatarPictureTaken(avatarPictureFilePath: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                avatarPictureFilePath != contents.avatarPictureFilePath
            },
            contentsUpdater = { contents ->
                contents.copy(
                    avatarPictureFilePath = avatarPictureFilePath,
                    editProfileUserData = contents.editProfileUserData.copy(
                        nonSizedPhotoUrl = null
                    )
                )
            }
        )
    }

    fun onAvatarPictureError() {
        emitMessageErrorUnknown()
    }

    /**
     * The selector is true only when some avatar exists, either locally or remotely. Clearing both
     * fields makes updateUserData delete the remote avatar when the baseline had a URL, and do
     * nothing when it had none.
     */
    fun onAvatarPictureDeleteRequested() {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                contents.avatarPictureFilePath != null ||
                    contents.editProfileUserData.nonSizedPhotoUrl != null
            },
            contentsUpdater = { contents ->
                contents.copy(
                    avatarPictureFilePath = null,
                    editProfileUserData = contents.editProfileUserData.copy(
                        nonSizedPhotoUrl = null
                    )
                )
            }
        )
    }

    /**
     * The selector is also true while textInputEditionInProgress is set, so an unchanged value
     * still clears the flag. Example: onTextInputStarted sets the flag to true, then onNameChanged
     * with the stored firstName gives a true selector, and the copy resets the flag to false.
     */
    fun onNameChanged(name: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                name != contents.editProfileUserData.firstName ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(firstName = name),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onSurnameChanged(surname: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                surname != contents.editProfileUserData.lastName ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(lastName = surname),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onEducationChanged(education: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                education != contents.editProfileUserData.education ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(education = education),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onOccupationChanged(occupation: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                occupation != contents.editProfileUserData.occupation ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(occupation = occupation),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onAboutChanged(about: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                about != contents.editProfileUserData.about ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(about = about),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    /**
     * The picker range runs from the date returned by
     * DateAndTimePickersLogic.getOldestDateSupported up to the end of the current year, and both
     * bounds use the same timeZone value.
     */
    fun onBirthDateClicked() {
        val timeZone = j_2.u()
        val date = LocalDate.h0(timeZone)
        // Last day of the current year
        val lastDateSupported = i_2.F(date.U(), d_2.DECEMBER).s()
        val firstDateSupported = DateAndTimePickersLogic.getOldestDateSupported(timeZone)

        // A null birthDate falls back to date, so the spinner always opens with a selection.
        val birthDate = state.requireContents().editProfileUserData.birthDate ?: date

        navigate(
            ScreenNavigation.Start(
                args = DatePickerSpinnerScreenArgs(
                    configuration = DatePickerSpinnerConfiguration(
                        selection = birthDate,
                        locale = DateAndTimeLocale.default,
                        style = 0,
                        lastDateSupported = lastDateSupported,
                        firstDateSupported = firstDateSupported
                    ),
                    popBackStackTo = null,
                    key = "DatePickerSpinnerBirthDate"
                )
            )
        )
    }

    /**
     * Unlike the text handlers, this one ignores textInputEditionInProgress and compares only the
     * date. A stored null differs from any picked date, so the first pick always passes the
     * selector.
     */
    fun onBirthDateChanged(birthDate: LocalDate) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                birthDate != contents.editProfileUserData.birthDate
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(birthDate = birthDate)
                )
            }
        )
    }

    /**
     * The entered value is stored in driversLicense, and the same text-input flag rule as in
     * onNameChanged applies.
     */
    fun onLicenseNumberChanged(licenseNumber: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                licenseNumber != contents.editProfileUserData.driversLicense ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(
                        driversLicense = licenseNumber
                    ),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    /**
     * The address text is written to the street field.
     */
    fun onAddressChanged(address: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                address != contents.editProfileUserData.street ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(street = address),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    fun onPostalCodeChanged(postalCode: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                postalCode != contents.editProfileUserData.postalCode ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(
                        postalCode = postalCode
                    ),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    /**
     * The city text is written to the locality field.
     */
    fun onCityChanged(city: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents ->
                city != contents.editProfileUserData.locality ||
                    contents.textInputEditionInProgress
            },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(
                        locality = city
                    ),
                    textInputEditionInProgress = false
                )
            }
        )
    }

    /**
     * No text handler in this class writes the mobile number; only onPhoneVerified does.
     */
    fun onMobileNumberClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                args = VerifyPhoneNumberScreenArgs(
                    explanation = L10n.Phone.Verification.explanation
                ),
                requestCode = 7666
            )
        )
    }

    /**
     * The selector is constant true, so the calling code and number are written without being
     * compared to the stored values. The verified message is passed as doOnStateUpdate.
     */
    fun onPhoneVerified(mobileCallingCode: String, mobile: String) {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { true },
            contentsUpdater = { contents ->
                contents.copy(
                    editProfileUserData = contents.editProfileUserData.copy(
                        mobileCallingCode = mobileCallingCode,
                        mobile = mobile
                    )
                )
            },
            doOnStateUpdate = {
                emitMessage(L10n.Phone.Verification.verified)
            }
        )
    }

    /**
     * contentsState is captured before the loading event. If the backend reports invalidation, the
     * dialog state is rebuilt from this captured value, which leaves the loading state. The
     * requireContents read made after the event expects the loading state to still carry contents.
     */
    fun onActionButtonClicked() {
        val contentsState = state
        require(contentsState is ScreenState.ScreenStateWithContents)

        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Asks the backend whether the edited data would revoke the renter approval before saving
        Backend.checkUserDataInvalidatesUserAsRenter(
            request = EditProfileScreenLogic.toCheckRenterInvalidationRequest(
                state.requireContents().editProfileUserData
            )
        ) { response ->
            when (response) {
                is Response.Success ->
                    if (response.result.invalidated) {
                        state = contentsState.withNewContents(
                            contentsState.contents.copy(showRenterApprovalInvalidationDialog = true)
                        )
                    } else {
                        // When the approval is not affected, the save starts at once, and the
                        // loading state stays in place until updateUserData finishes or fails.
                        updateUserData()
                    }

                is Response.Failure -> {
                    // A failed check ends the flow here, so no profile data is sent.
                    emitMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * The dialog flag is cleared first so that the loading event is applied to contents without
     * the dialog, and then the save runs. This path does not repeat the invalidation check.
     */
    fun onRenterApprovalInvalidationDialogConfirmed() {
        onRenterApprovalInvalidationDialogDismissed()
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        updateUserData()
    }

    /**
     * Also called by the confirm path. The selector is true only while the dialog is shown, so a
     * repeated dismiss finds nothing to change.
     */
    fun onRenterApprovalInvalidationDialogDismissed() {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents -> contents.showRenterApprovalInvalidationDialog },
            contentsUpdater = { contents -> contents.copy(showRenterApprovalInvalidationDialog = false) }
        )
    }

    /**
     * Sets the flag that lets the next text-handler call pass its selector even when the value is
     * unchanged.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            contentsSnapshotSelector = { contents -> !contents.textInputEditionInProgress },
            contentsUpdater = { contents -> contents.copy(textInputEditionInProgress = true) }
        )
    }

    /**
     * Precondition: the state must carry contents, otherwise require throws
     * IllegalArgumentException. The contents are read once here, so the avatar decision uses
     * values fixed when saving begins; the data request built later reads the state again.
     */
    private fun updateUserData() {
        val contentsState = state
        require(contentsState is ScreenState.ScreenStateWithContents)

        val contents = contentsState.contents
        val avatarPictureFilePath = contents.avatarPictureFilePath
        val editProfileUserData = contents.editProfileUserData
        val initialEditProfileUserData = contents.initialEditProfileUserData

        // The steps run in order inside one block: the avatar step, the data upload, then Finish.
        // Either backend failure throws UpdateFailedException, which skips the remaining steps, so
        // a picture uploaded before a failed data upload stays saved. Exceptions of other types
        // are not caught here.
        updateJob = h_2.b(i0_2.a(this)) {
            try {
                // A new picture replaces the avatar; otherwise the remote avatar is deleted
                // only if it was removed locally
                if (avatarPictureFilePath != null) {
                    // Example: the baseline has a URL, the user deleted the avatar and chose no
                    // new file. The path is null, the URL is null and the baseline URL is
                    // non-null, so deleteCurrentUserAvatar runs. With a new file, the upload runs
                    // and no delete is sent, even when a baseline URL exists.
                    uploadEditProfileUserPicture(
                        avatarPictureFilePath = avatarPictureFilePath
                    )
                } else if (
                    editProfileUserData.nonSizedPhotoUrl == null &&
                    initialEditProfileUserData.nonSizedPhotoUrl != null
                ) {
                    deleteCurrentUserAvatar()
                }

                uploadEditProfileUserData(
                    editProfileUploadDataRequest = EditProfileScreenLogic.toEditProfileUploadDataRequest(
                        state.requireContents().editProfileUserData
                    )
                )

                // Reached only when every earlier step returned without throwing.
                navigate(ScreenNavigation.Finish)
            } catch (uploadFailedException: UpdateFailedException) {
                emitMessageErrorUnknown()
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * The file is wrapped as a JPEG form part named photo. suspendCoroutine turns the backend
     * callback into a suspension point, so the callback must fire exactly once; a second resume
     * throws IllegalStateException. Any failure is replaced by the shared UpdateFailedException,
     * which drops the failure details.
     */
    private suspend fun uploadEditProfileUserPicture(avatarPictureFilePath: String) {
        h_2.e(c1_2.b()) {
            val formPart = RequestBody.ImagePart.namedJpegFormPart(
                filePath = avatarPictureFilePath,
                name = "photo"
            )

            suspendCoroutine<Unit> { continuation ->
                Backend.uploadEditProfileUserPicture(formPart) { response ->
                    continuation.resumeWith(
                        result = when (response) {
                            is Response.Success -> Result.success(response.run { result })
                            is Response.Failure -> Result.failure(UpdateFailedException)
                        }
                    )
                }
            }
        }
    }

    /**
     * Uses the same callback bridge as the picture upload, here sending the request built from the
     * edited data.
     */
    private suspend fun uploadEditProfileUserData(
        editProfileUploadDataRequest: EditProfileUploadDataRequest
    ) {
        h_2.e(c1_2.b()) {
            suspendCoroutine<Unit> { continuation ->
                Backend.uploadEditProfileUserData(editProfileUploadDataRequest) { response ->
                    continuation.resumeWith(
                        result = when (response) {
                            is Response.Success -> Result.success(response.run { result })
                            is Response.Failure -> Result.failure(UpdateFailedException)
                        }
                    )
                }
            }
        }
    }

    /**
     * Uses the same callback bridge, with a backend call that takes no request data.
     */
    private suspend fun deleteCurrentUserAvatar() {
        h_2.e(c1_2.b()) {
            suspendCoroutine<Unit> { continuation ->
                Backend.deleteCurrentUserAvatar { response ->
                    continuation.resumeWith(
                        result = when (response) {
                            is Response.Success -> Result.success(response.run { result })
                            is Response.Failure -> Result.failure(UpdateFailedException)
                        }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * One shared instance serves as the abort signal for updateUserData. Because it is an
         * object, its stack trace is captured when it is first created, not at the failing call.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
