/*
 * Builds the first sign-up screen state from the loaded sign-up data, prefilling fields from the
 * screen arguments and listing the fields that still need input.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.screens.ScreenState

internal suspend fun SignUpViewModel.onSignUpLoaded(
    userSignup: UserSignup
) {
    // first() throws NoSuchElementException if the countries list is empty; otherwise the first
    // country is the default.
    val countryKey: String = userSignup.countries.first().key
    val email: String = args.email ?: ""
    val firstName: String = args.firstName ?: ""
    val lastName: String = args.lastName ?: ""
    val socialLogin = args.socialLogin
    // A social login gets a generated password, so the password field is not flagged; without one
    // the password starts empty.
    val random = if (socialLogin != null) SignUpLogic.generateRandomPassword() else ""
    // COUNTRY is flagged only when there is a real choice: with one country, a valid email, both
    // names filled and a social login, the list is empty.
    val errors: List<SignUpScreenContents.FormInputField> =
        listOfNotNull(
            if (userSignup.countries.size > 1) SignUpScreenContents.FormInputField.COUNTRY else null,
            if (SignUpLogic.isEmailValid(email)) null else SignUpScreenContents.FormInputField.EMAIL,
            if (firstName.isNotBlank()) null else SignUpScreenContents.FormInputField.FIRST_NAME,
            if (lastName.isNotBlank()) null else SignUpScreenContents.FormInputField.LAST_NAME,
            if (socialLogin != null) null else SignUpScreenContents.FormInputField.PASSWORD
        )

    // Publishes the assembled contents as an Updated screen state.
    updateState(
        ScreenState.ScreenStateWithContents.Updated(
            SignUpScreenContents(
                null,
                countryKey,
                email,
                null,
                errors,
                firstName,
                null,
                lastName,
                null,
                random,
                null,
                false,
                socialLogin,
                false,
                userSignup
            )
        )
    )
}
