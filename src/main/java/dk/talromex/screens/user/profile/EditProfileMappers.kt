/*
 * Maps edited profile data into the two backend request bodies, an invalidation check and a full
 * upload. Each nullable optional field becomes an empty string, and the birth date is turned into
 * text on the way.
 */
package dk.talromex.screens.user.profile

import dk.talromex.backend.model.api.editprofile.CheckRenterInvalidationRequest
import dk.talromex.backend.model.api.editprofile.EditProfileUploadDataRequest
import dk.talromex.backend.model.domain.editprofile.EditProfileUserData
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions

/**
 * The with block brings toBackendString into scope from DateAndTimeConversionExtensions; the safe
 * call skips it when birthDate is null, and the elvis then yields "". For example, birthDate null
 * and street "Main" give birthDate "" and street "Main". firstName and lastName pass through with
 * no fallback, and locality fills the city field.
 */
fun EditProfileUserData.toCheckRenterInvalidationRequest() = CheckRenterInvalidationRequest(
    firstName = firstName,
    lastName = lastName,
    birthDate = with(DateAndTimeConversionExtensions) { birthDate?.toBackendString() } ?: "",
    street = street ?: "",
    postalCode = postalCode ?: "",
    city = locality ?: "",
    driversLicenseNumber = driversLicense ?: ""
)

/**
 * Same empty-string rule as the invalidation request, plus about, education and occupation;
 * driversLicense feeds the driversLicenseNumber field.
 */
fun EditProfileUserData.toEditProfileUploadDataRequest() = EditProfileUploadDataRequest(
    firstName = firstName,
    lastName = lastName,
    about = about ?: "",
    birthDate = with(DateAndTimeConversionExtensions) { birthDate?.toBackendString() } ?: "",
    street = street ?: "",
    postalCode = postalCode ?: "",
    city = locality ?: "",
    education = education ?: "",
    occupation = occupation ?: "",
    driversLicenseNumber = driversLicense ?: ""
)
