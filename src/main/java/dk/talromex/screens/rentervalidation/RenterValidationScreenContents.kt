package dk.talromex.screens.rentervalidation

import dk.talromex.backend.model.api.rentervalidation.RenterValidationErrors
import dk.talromex.backend.model.domain.users.ValidationUser

/**
 * Renter validation screen ui contents
 */
data class RenterValidationScreenContents(
    val facePictureAsProfilePicture: Boolean?,
    val renterValidationErrors: RenterValidationErrors,
    val renterValidationFormInputData: RenterValidationFormInputData,
    val renterValidationPictureItems: List<RenterValidationPictureItem>,
    val renterValidationPicturesFooter: String?,
    val textInputEditionInProgress: Boolean,
    val validationUser: ValidationUser,
)
