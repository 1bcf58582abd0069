/*
 * Works out whether sign-up may continue. withValidation returns a copy with freshly computed
 * error messages, and canProceed reads those errors. So withValidation must run on the latest
 * input first, or canProceed judges stale errors.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

object SignUpScreenLogic {
  /**
   * False for any state that has no contents; otherwise true only when all four errors are null
   * and no input is in progress.
   */
  val ScreenState<SignUpScreenContents>.canProceed: Boolean
    get() {
      if (this is ScreenState.ScreenStateWithContents<SignUpScreenContents>) {
        return contents.emailError == null &&
            contents.firstNameError == null &&
            contents.lastNameError == null &&
            contents.passwordError == null &&
            !contents.userInputInProgress
      } else {
        return false
      }
    }

  /**
   * A field that is not exposed always gets a null error, so a hidden field can never block
   * canProceed.
   */
  fun SignUpScreenContents.withValidation(): SignUpScreenContents {
    // Password example: "abc12" (length 5) fails and "abc123" passes; six spaces also fail because
    // of the blank check.
    return copy(
        emailError =
            if (exposedFormInputFields.contains(SignUpScreenContents.FormInputField.EMAIL) &&
                !SignUpLogic.isEmailValid(email))
                L10n.Signup.Email.Error.invalid
            else null,
        firstNameError =
            if (exposedFormInputFields.contains(SignUpScreenContents.FormInputField.FIRST_NAME) &&
                firstName.isBlank())
                L10n.Signup.FirstName.Error.blank
            else null,
        lastNameError =
            if (exposedFormInputFields.contains(SignUpScreenContents.FormInputField.LAST_NAME) &&
                lastName.isBlank())
                L10n.Signup.LastName.Error.blank
            else null,
        passwordError =
            if (exposedFormInputFields.contains(SignUpScreenContents.FormInputField.PASSWORD) &&
                (password.isBlank() || password.length < 6))
                L10n.Signup.Password.Error.tooShort("6")
            else null)
  }
}
