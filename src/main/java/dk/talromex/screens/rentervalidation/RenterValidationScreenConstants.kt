package dk.talromex.screens.rentervalidation

// IDs for date pickers used in renter validation both for age-check and for validating drivers license.
object RenterValidationScreenConstants {
    /**
     * Picker IDs must stay distinct so a result can be matched to its date.
     */
    const val DATE_PICKER_SPINNER_ID_BIRTHDATE = 0
    const val DATE_PICKER_SPINNER_ID_DRIVERS_LICENSE_EXPIRATION_DATE = 1
    const val DATE_PICKER_SPINNER_ID_DRIVERS_LICENSE_ISSUE_DATE = 2

    const val REQUEST_KEY_DATE_PICKER_SPINNER = "DatePickerSpinner"

    const val REQUEST_CODE_RENTER_VALIDATION_EDIT_NAME = 1980

    /**
     * Base for photo request codes, set apart from the edit-name code 1980.
     */
    const val REQUEST_CODE_RENTER_VALIDATION_PHOTO_START = 2000

    // Identifiers for pictures:

    const val FACE_PICTURE_KEY = "face"
}
