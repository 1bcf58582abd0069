/*
 * Converts edit-profile user data into two backend request shapes and decides whether the current
 * screen state allows proceeding. Both converters turn null optional fields into empty strings and
 * format the birth date through DateAndTimeConversionExtensions.
 */
package dk.talromex.screens_mvvm.users.profile

import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.backend.model.domain.editprofile.EditProfileUserData
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.screens.ScreenState

object EditProfileScreenLogic {
    /**
     * Builds the full upload payload; locality maps to city and driversLicense to
     * driversLicenseNumber, and a missing birth date becomes an empty string.
     */
    fun EditProfileUserData.toEditProfileUploadDataRequest(): EditProfileUploadDataRequest {
        return EditProfileUploadDataRequest(
            firstName = firstName,
            lastName = lastName,
            about = about.orEmpty(),
            birthDate = with(DateAndTimeConversionExtensions) { birthDate?.toBackendString() }.orEmpty(),
            street = street.orEmpty(),
            postalCode = postalCode.orEmpty(),
            city = locality.orEmpty(),
            education = education.orEmpty(),
            occupation = occupation.orEmpty(),
            driversLicenseNumber = driversLicense.orEmpty()
        )
    }

    /**
     * Uses the same mapping as the upload request but leaves out about, education and occupation,
     * so only the identity and address fields are sent for the renter check.
     */
    fun EditProfileUserData.toCheckRenterInvalidationRequest(): CheckRenterInvalidationRequest {
        return CheckRenterInvalidationRequest(
            firstName = firstName,
            lastName = lastName,
            birthDate = with(DateAndTimeConversionExtensions) { birthDate?.toBackendString() }.orEmpty(),
            street = street.orEmpty(),
            postalCode = postalCode.orEmpty(),
            city = locality.orEmpty(),
            driversLicenseNumber = driversLicense.orEmpty()
        )
    }

    val ScreenState<EditProfileScreenContents>.canProceed: Boolean
        get() {
            // Example: with no avatar picked and data equal to the initial copy, this is false;
            // picking an avatar makes it true unless a text input is still being edited.
            if (this is ScreenState.ScreenStateWithContents) {
                return !contents.textInputEditionInProgress && // user is not currently editing TIs
                        (contents.avatarPictureFilePath != null || // user modified avatar picture
                                contents.editProfileUserData != contents.initialEditProfileUserData) // user modified TIs
            }
            // Any state that is not ScreenStateWithContents returns false.
            return false
        }
}
