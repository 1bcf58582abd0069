/*
 * Drives a profile editing screen: it loads the user's profile from Backend, keeps an edited copy
 * next to the loaded original in the screen contents, and sends changes back when the action
 * button is pressed. Each input handler passes updateExistingContentsIfNeeded two lambdas: a
 * checker that says whether a change is needed, and a producer that copies the contents with the
 * new value. Saving runs in a fixed order. First a renter-invalidation check, with an optional
 * confirmation prompt. Then a picture upload or avatar delete. Then the profile data upload, and
 * finally the view is closed. All steps read and write the shared `state` inherited from
 * ScreenPresenter.
 */
package dk.talromex.screens.user.profile

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.domain.model.pictures.CameraLensFacing
import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPage
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.namedJpegFormPart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * Both injected pages are used only for navigation, to the picture picker and to phone
 * verification.
 */
class EditProfilePresenter @Inject constructor(private val selectPictureFlowPage: SelectPictureFlowPage, private val verifyPhoneNumberPage: VerifyPhoneNumberPage) :
    ScreenPresenter<EmptyScreenArgs, EditProfileScreenContents, EditProfileScreenView>() {

    /**
     * Holds the coroutine started by updateUserData; each save replaces the reference.
     */
    private var updateJob: Job? = null

    /**
     * The loaded data goes into both editProfileUserData and initialEditProfileUserData, so
     * canProceed stays false until the user changes something or picks a picture.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getEditProfileUserData { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    EditProfileScreenContents(
                        avatarPictureFilePath = null,
                        editProfileUserData = response.result,
                        initialEditProfileUserData = response.result,
                        textInputEditionInProgress = false
                    )
                )
                is Response.Failure -> {
                    // This reads `state` when the callback runs, not when load was called, so the
                    // failure event is applied to whatever state exists by then.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * The checker is also true when a text edit is in progress, even if the value did not change.
     * For example, after onTextInputStarted, onNameChanged("Ann") with firstName already "Ann"
     * still yields new contents, which clears the flag and lets canProceed pass again. The text
     * handlers below follow the same pattern.
     */
    fun onNameChanged(name: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                name != it.editProfileUserData.firstName || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        firstName = name
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    fun onSurnameChanged(surname: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                surname != it.editProfileUserData.lastName || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        lastName = surname
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    /**
     * Unlike the text handlers, a date change leaves textInputEditionInProgress as it is.
     */
    fun onBirthDateChanged(birthDate: LocalDate) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                birthDate != it.editProfileUserData.birthDate
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        birthDate = birthDate
                    )
                )
            })
    }

    fun onAddressChanged(address: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                address != it.editProfileUserData.street || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        street = address
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    fun onCityChanged(city: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                city != it.editProfileUserData.locality || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        locality = city
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    fun onLicenseNumberChanged(licenseNumber: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                licenseNumber != it.editProfileUserData.driversLicense || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        driversLicense = licenseNumber
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    /**
     * The checker is true only while the flag is false, so repeated calls change nothing. While
     * the flag is true, canProceed returns false.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.textInputEditionInProgress == false
            },
            newContentsProducer = {
                it.copy(
                    textInputEditionInProgress = true
                )
            })
    }

    fun onPostalCodeChanged(postalCode: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                postalCode != it.editProfileUserData.postalCode || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        postalCode = postalCode
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    /**
     * The explanation text shown on the verification screen comes from the localized phone
     * strings.
     */
    fun onMobileNumberClicked() {
        // 7666 is the request code of the phone verification screen
        verifyPhoneNumberPage.go(VerifyPhoneNumberScreenArgs(explanation = L10n.Phone.Verification.explanation), 7666)
    }

    fun onEducationChanged(education: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                education != it.editProfileUserData.education || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        education = education
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    fun onOccupationChanged(occupation: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                occupation != it.editProfileUserData.occupation || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        occupation = occupation
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    fun onAboutChanged(about: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                about != it.editProfileUserData.about || it.textInputEditionInProgress
            },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        about = about
                    ),
                    textInputEditionInProgress = false
                )
            })
    }

    /**
     * The picker starts from the default arguments, overriding the front camera and the selfie
     * crop mode.
     */
    fun onAvatarClicked() {
        // 2323 is the request code of the select picture flow
        selectPictureFlowPage
            .go(
                SelectPictureFlowScreenArgs.DEFAULT.copy(
                    actions = if (state.requireContents().run {
                        // Delete is offered only when an avatar already exists, either a picked
                        // local file or a remote photo.
                        avatarPictureFilePath != null || editProfileUserData.nonSizedPhotoUrl != null
                    }) SelectPictureFlowScreenArgs.DEFAULT.actions + PictureAction.DELETE else SelectPictureFlowScreenArgs.DEFAULT.actions,
                    cameraLensFacing = CameraLensFacing.FRONT,
                    cropMode = CropMode.SELFIE,
                ),
                2323
            )
    }

    /**
     * Clearing nonSizedPhotoUrl means the remote photo no longer counts, so a later delete check
     * or save sees only the local file. The checker compares local paths only.
     */
    fun onAvatarPictureTaken(avatarPictureFilePath: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                avatarPictureFilePath != it.avatarPictureFilePath
            },
            newContentsProducer = {
                it.copy(
                    avatarPictureFilePath = avatarPictureFilePath,
                    editProfileUserData = it.editProfileUserData.copy(
                        nonSizedPhotoUrl = null
                    )
                )
            }
        )
    }

    /**
     * The checker is true only when there is something to remove. After both fields are cleared,
     * updateUserData deletes the remote avatar, provided the loaded data had a photo URL.
     */
    fun onAvatarPictureDeleteRequested() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.avatarPictureFilePath != null || it.editProfileUserData.nonSizedPhotoUrl != null
            },
            newContentsProducer = {
                it.copy(
                    avatarPictureFilePath = null,
                    editProfileUserData = it.editProfileUserData.copy(nonSizedPhotoUrl = null)
                )
            })
    }

    /**
     * Reached after the user accepts the renter-status prompt. By then onActionButtonClicked has
     * already restored the state saved before the check.
     */
    fun onUserDataInvalidationPromptConfirmed() {
        updateUserData()
    }

    /**
     * The state was already put back before the prompt was shown, so cancelling needs no change.
     */
    fun onUserDataInvalidationPromptCancelled() {
        // noop
    }

    /**
     * require throws IllegalArgumentException when there are no contents.
     */
    private fun updateUserData() {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        // Destructuring takes the first three components of the contents, so it depends on the
        // declaration order avatar path, edited data, initial data.
        val (currentAvatarPictureFilePath, editProfileUserData, initialEditProfileUserData) = currentState.contents

        // The steps run one after another inside the coroutine. A failure in any step skips every
        // later step, including finish.
        updateJob = presenterCoroutineScope.launch {
            try {
                // The cases work like this. If a local path exists, it is uploaded. If there is no
                // path, the edited URL is null and the initial URL was set, the avatar is deleted.
                // If both URLs are null, nothing happens to the picture.
                if (currentAvatarPictureFilePath != null) {
                    uploadEditProfileUserPicture(currentAvatarPictureFilePath)
                } else if ((editProfileUserData.nonSizedPhotoUrl == null) &&
                    (initialEditProfileUserData.nonSizedPhotoUrl != null)
                ) {
                    deleteCurrentUserAvatar()
                }
                // The contents are read again here, after the picture step, instead of reusing the
                // destructured copy. So edits made while the picture was uploading are included.
                state.requireContents().let {
                    val editProfileUploadDataRequest =
                        it.editProfileUserData
                            .toEditProfileUploadDataRequest()
                    // Converts the edited data to the upload request and suspends until the
                    // backend answers.
                    uploadEditProfileUserData(editProfileUploadDataRequest)
                }

                // Closes the screen only after every upload step has succeeded.
                view?.finish()
            } catch (exception: UpdateFailedException) {
                // Only UpdateFailedException is caught here. Any other exception leaves this block
                // and goes to the coroutine scope.
                showMessageErrorUnknown()
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Builds a JPEG form part named "photo" from the file on the IO dispatcher. suspendCoroutine
     * then bridges the Backend callback. On failure it resumes with UpdateFailedException, which
     * stops updateUserData before the data upload.
     */
    private suspend fun uploadEditProfileUserPicture(avatarPictureFilePath: String) {
        withContext(Dispatchers.IO) {
            val photo = RequestBody.ImagePart.namedJpegFormPart(avatarPictureFilePath, "photo")
            suspendCoroutine<Unit> { cont ->
                Backend.uploadEditProfileUserPicture(photo) { response ->
                    when (response) {
                        is Response.Success -> cont.resume(response.result)
                        is Response.Failure -> cont.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    /**
     * Turns the callback-based delete into a suspend call. Failures map to the same exception, so
     * updateUserData handles them like an upload failure.
     */
    private suspend fun deleteCurrentUserAvatar() {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { cont ->
                Backend.deleteCurrentUserAvatar { response ->
                    when (response) {
                        is Response.Success -> cont.resume(response.result)
                        is Response.Failure -> cont.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    /**
     * The checker always returns true, so the calling code and number are applied even when
     * unchanged. The finalizer shows the verified-phone snackbar if a view is attached.
     */
    fun onPhoneVerified(mobileCallingCode: String, mobile: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = {
                it.copy(
                    editProfileUserData = it.editProfileUserData.copy(
                        countryCallingCode = mobileCallingCode,
                        phoneNumber = mobile
                    )
                )
            },
            finalizer = {
                view
                    ?.showVerifiedPhoneSnackbar()
            }
        )
    }

    /**
     * Loads only when there are no contents yet. Returning from the picture or phone screens
     * therefore keeps the unsaved edits.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * Sends the final profile request. Success resumes with Unit; failure throws
     * UpdateFailedException into updateUserData.
     */
    private suspend fun uploadEditProfileUserData(editProfileUploadDataRequest: EditProfileUploadDataRequest) {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { cont ->
                Backend.uploadEditProfileUserData(editProfileUploadDataRequest) { response ->
                    when (response) {
                        is Response.Success -> cont.resume(response.result)
                        is Response.Failure -> cont.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    /**
     * The state is captured before UPDATE_INITIATED is applied, so it can be restored exactly if
     * the prompt is needed.
     */
    override fun onActionButtonClicked() {
        val currentState = state
        require(currentState is ScreenState.ScreenStateWithContents)
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.checkUserDataInvalidatesUserAsRenter(
            state.requireContents().editProfileUserData.toCheckRenterInvalidationRequest()
        ) { response ->
            when (response) {
                is Response.Success -> {
                    // When the backend reports that the changes would invalidate the user as a
                    // renter, the earlier state is restored and the view shows the prompt. Saving
                    // then waits for onUserDataInvalidationPromptConfirmed.
                    if (response.result.invalidated) {
                        state = currentState
                        view?.showRenterStatusInvalidationPrompt()
                    } else {
                        // No invalidation, so the save goes ahead without asking the user.
                        updateUserData()
                    }
                }
                is Response.Failure -> {
                    // A failed check shows the generic error and adds UPDATE_FAILED to the current
                    // state. Nothing is uploaded.
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Returns true only when contents exist, no text edit is in progress, and either a local
     * picture is pending or the edited data differs from the loaded data.
     */
    override fun canProceed(): Boolean {
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents &&
            currentState.contents.let {
                // Example: deleting a remote photo sets nonSizedPhotoUrl to null. The edited data
                // then differs from the initial data, so the result is true even with no local
                // path.
                !it.textInputEditionInProgress &&
                    (
                        (it.avatarPictureFilePath != null) ||
                            (it.editProfileUserData != it.initialEditProfileUserData)
                        )
            }
    }

    companion object {

        /**
         * A single shared instance is thrown for every failed backend step, and updateUserData
         * catches it to stop the save.
         */
        object UpdateFailedException : RuntimeException(
            "Update failed"
        )
    }
}
