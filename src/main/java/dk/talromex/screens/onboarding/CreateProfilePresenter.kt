/*
 * Runs the profile-creation form. On resume, if no contents are held, it fetches signup data from
 * the backend and fills the form from the screen args. Each field handler stores a new value only
 * when it differs from the current one. canProceed checks the loaded fields. The action button
 * packs the fields into CreateUserData and opens the country-selection screen. The terms and
 * privacy handlers read URLs from the loaded signup data, so they depend on a successful load.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.UserSignup
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import java.util.regex.Pattern
import javax.inject.Inject

class CreateProfilePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) :
    ScreenPresenter<CreateProfileScreenArgs, CreateProfileScreenContents, CreateProfileScreenView>() {

    /**
     * Requires a non-blank password, equal entries and at least MINIMUM_PASSWORD_LENGTH
     * characters; for example "abc12" typed twice fails at 5 characters, while "abc123" passes.
     */
    private fun isPasswordValid(password: String, passwordRepeat: String): Boolean =
        !password.isBlank() && password == passwordRepeat && password.length >= CreateProfileScreenConstants.MINIMUM_PASSWORD_LENGTH

    private fun load() {
        // The event is applied before the asynchronous call; the failure branch reads state again
        // when the callback runs, so it acts on whatever state is current then.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // Fields start empty except the Facebook token and the first and last name, which come from args.
        Backend.getUserSignup { response ->
            state = (
                when (response) {
                    is Response.Success<UserSignup> ->
                        ScreenState.ScreenStateWithContents.Updated(
                            CreateProfileScreenContents(
                                userSignup = response.result,
                                email = EMPTY_STRING,
                                facebookToken = args.facebookToken,
                                firstName = args.firstName ?: EMPTY_STRING,
                                lastName = args.lastName ?: EMPTY_STRING,
                                password = EMPTY_STRING,
                                passwordRepeat = EMPTY_STRING
                            )
                        )
                    is Response.Failure<Unit> ->
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            )
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Loading only happens when no contents exist, so coming back to the screen keeps the
        // values already typed instead of fetching again.
        if (state !is ScreenState.ScreenStateWithContents<*>)
            load()
    }

    /**
     * Any state other than Updated gives false, for example while loading or after a failed
     * update.
     */
    override fun canProceed(): Boolean =
        when (val currentState = state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                // Facebook signups skip the password check, while names and email are required on
                // every path.
                val contents = currentState.contents
                (args.facebookToken != null || isPasswordValid(
                    contents.password,
                    contents.passwordRepeat
                )) && contents.firstName.isNotBlank() && contents.lastName.isNotBlank() && isEmailValid(
                    contents.email
                )
            }
            else -> false
        }

    /**
     * Blank input is rejected before the regex runs; matches() requires the whole string to fit
     * the pattern, not just a part of it.
     */
    fun isEmailValid(email: String): Boolean =
        email.isNotBlank() && EMAIL_ADDRESS_PATTERN.matcher(email).matches()

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        val data =
            CreateUserData(
                countryId = "-1",
                email = contents.email,
                password = contents.password,
                firstName = contents.firstName,
                lastName = contents.lastName,
                facebookToken = args.facebookToken,
                googleToken = null,
                signature = null
            )

        // The assembled data, with no Google token or signature, goes to the next screen in
        // SelectCountryScreenArgs.
        navigationController.startScreen(SelectCountryScreenArgs(data))
    }

    /**
     * The first lambda tells whether the new value differs from the stored one, and the second
     * builds copied contents holding it; the other change handlers follow the same shape.
     */
    fun onEmailChanged(email: String) =
        updateExistingContentsIfNeeded({ email != it.email }, { it.copy(email = email) })

    fun onFirstNameChanged(firstName: String) =
        updateExistingContentsIfNeeded({ firstName != it.firstName }, { it.copy(firstName = firstName) })

    fun onLastNameChanged(lastName: String) =
        updateExistingContentsIfNeeded({ lastName != it.lastName }, { it.copy(lastName = lastName) })

    fun onOpenPrivacyPolicy() {
        // Passes an empty first argument and the privacy policy URL from the loaded signup data.
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", state.requireContents().userSignup.privacyPolicyUrl))
    }

    fun onOpenTerms() {
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", state.requireContents().userSignup.generalTermsUrl))
    }

    fun onPasswordChanged(password: String) =
        updateExistingContentsIfNeeded({ password != it.password }, { it.copy(password = password) })

    fun onPasswordRepeatChanged(passwordRepeat: String) =
        updateExistingContentsIfNeeded(
            { passwordRepeat != it.passwordRepeat },
            { it.copy(passwordRepeat = passwordRepeat) })

    companion object {
        // Local part of 1 to 256 letters, digits or + . _ % -, then @, a label starting
        // alphanumeric, and one or more dot-separated labels after it.
        private val EMAIL_ADDRESS_PATTERN =
            Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
        // Used for the form fields that start blank and for missing names from args.
        private const val EMPTY_STRING = ""
    }
}
