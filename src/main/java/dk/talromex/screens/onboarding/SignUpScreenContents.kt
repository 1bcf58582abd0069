/*
 * Holds the sign-up screen's state: the entered values, one error message per field, the fields
 * actually shown, and an optional bottom sheet. A null error means the field passed validation or
 * is not shown. SignUpScreenLogic fills these errors and then reads them to decide whether the
 * user can proceed.
 */
package dk.talromex.screens.onboarding

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.screens.ScreenContents

data class SignUpScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val countryKey: String,
    val email: String,
    val emailError: String?,
    val exposedFormInputFields: List<SignUpScreenContents.FormInputField>,
    val firstName: String,
    val firstNameError: String?,
    val lastName: String,
    val lastNameError: String?,
    val password: String,
    val passwordError: String?,
    val showPassword: Boolean,
    val socialLogin: SocialLogin?,
    val userInputInProgress: Boolean,
    val userSignup: UserSignup
) : ScreenContents {

  /**
   * Jackson writes a "type" property holding the subtype's name, so a CountrySelection serialises
   * with type "country_code_selection".
   */
  @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "type", use = JsonTypeInfo.Id.NAME)
  sealed interface BottomSheetContent {
    @JsonTypeName("country_code_selection")
    data class CountrySelection(
        val bottomSheetTitle: String,
        val countries: List<UserSignup.Country>,
        val countryKey: String?
    ) : BottomSheetContent
  }

  /**
   * Validation checks only EMAIL, FIRST_NAME, LAST_NAME and PASSWORD, and only when they appear in
   * exposedFormInputFields; COUNTRY is never checked there.
   */
  enum class FormInputField {
    COUNTRY,
    EMAIL,
    FIRST_NAME,
    LAST_NAME,
    PASSWORD
  }
}
