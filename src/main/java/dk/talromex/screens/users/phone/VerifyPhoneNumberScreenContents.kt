/*
 * Holds the verify-phone screen's state: the phone data being verified, an optional number error,
 * an input-in-progress flag and an optional bottom sheet.
 */
package dk.talromex.screens.users.phone

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.users.UserVerifyPhone
import dk.talromex.screens.ScreenContents

data class VerifyPhoneNumberScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val phoneNumberError: String?,
    val userInputInProgress: Boolean,
    val userVerifyPhone: UserVerifyPhone,
) : ScreenContents {

    /**
     * Jackson writes and reads the concrete subtype through a "type" property holding its
     * registered name.
     */
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
    sealed interface BottomSheetContent {

        /**
         * Name stored in "type" for the country-code picker subtype.
         */
        @JsonTypeName("country_code_selection")
        data class CountryCodeSelection(
            val bottomSheetTitle: String,
            val countryCodes: List<String>,
            val selectedCountryCode: String?,
        ) : BottomSheetContent
    }
}
