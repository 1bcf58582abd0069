/*
 * Drives the onboarding screen: plain login and register taps open their screens directly, while a
 * Facebook sign-in result is checked against the backend before routing. loginTalroMexWithFacebook
 * first calls Backend.checkFacebook, and then calls Backend.facebookLogin only when a user was
 * found. A successful facebookLogin stores the access token and current user before routing. Every
 * branch ends in handleFacebookLoginResult, which picks the logged-in screen, country selection,
 * profile creation or the login screen, depending on which of its two nullable inputs is present.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.CreateUserData
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.backend.utils.extensions.isNotEmpty
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.legacy.utils.PasswordGenerator
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.utils.AppsFlyerEventTracker
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val navigationController: ActivityNavigationController,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val setCurrentUserInteractor: SetCurrentUserInteractor,
) : ScreenPresenter<OnboardingScreenArgs, Unit, OnboardingScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // With Unit contents there is nothing to fetch, so the state is set to Updated as soon as
        // the screen is created.
        state = ScreenState.ScreenStateWithContents.Updated(contents = Unit)
    }

    override fun onActionButtonClicked() {
    }

    fun onLoginClicked() {
        // No email is passed here; only the Facebook email-taken path passes one.
        val args = LoginScreenArgs(emailAddress = null)
        navigationController.startScreen(args)
    }

    fun onRegisterClicked() {
        // All fields are null, so this is plain registration with no Facebook token and no
        // prefilled names.
        val args = CreateProfileScreenArgs(
            facebookToken = null,
            firstName = null,
            lastName = null
        )
        navigationController.startScreen(args)
    }

    fun loginTalroMexWithFacebook(facebookLoginResult: LoginResult) {
        val token = facebookLoginResult.accessToken.token

        // This is a two-step check: checkFacebook returns the FacebookData flags userFound and
        // emailTaken, and only userFound leads to the real facebookLogin call with the same token.
        Backend.checkFacebook(facebookAccessToken = token) { response ->
            when (response) {
                is Response.Success -> {
                    val facebookData = response.result

                    if (facebookData.userFound) {
                        Backend.facebookLogin(facebookToken = token) { facebookLoginResponse ->
                            when (facebookLoginResponse) {
                                is Response.Success -> {
                                    val facebookLoginResponseResult = facebookLoginResponse.result

                                    // The token and user are stored, and the AppsFlyer user id is
                                    // initialised, before the handler runs, so all three are set
                                    // by the time it opens the logged-in screen.
                                    setAccessTokenInteractor.setAccessToken(facebookLoginResponseResult.token)
                                    setCurrentUserInteractor.setCurrentUser(facebookLoginResponseResult.user)
                                    appsFlyerEventTracker.initCustomerUserId()

                                    handleFacebookLoginResult(
                                        facebookData = facebookData,
                                        facebookLoginResult = facebookLoginResult,
                                        loginData = facebookLoginResponseResult
                                    )
                                }
                                is Response.Failure -> handleFacebookLoginResult(
                                    facebookData = facebookData,
                                    facebookLoginResult = facebookLoginResult,
                                    loginData = null
                                )
                            }
                        }
                    } else {
                        // No user was found, so loginData stays null and the handler chooses
                        // between profile creation and the email-taken route.
                        handleFacebookLoginResult(
                            facebookData = facebookData,
                            facebookLoginResult = facebookLoginResult,
                            loginData = null
                        )
                    }
                }
                is Response.Failure -> handleFacebookLoginResult(
                    facebookData = null,
                    facebookLoginResult = facebookLoginResult,
                    loginData = null
                )
            }
        }
    }

    /**
     * Routing by example: userFound with a successful login gives loginData, so the logged-in
     * screen opens. userFound false with emailTaken false leads to profile creation. emailTaken
     * true opens login with the Facebook email. Both inputs null means an error. A failed
     * facebookLogin for a found user arrives with loginData null, so it is routed by emailTaken
     * like a new user.
     */
    private fun handleFacebookLoginResult(
        facebookData: FacebookData?,
        facebookLoginResult: LoginResult,
        loginData: LoginData?
    ) {
        // Both inputs are null only when checkFacebook failed, so the code logs, shows the generic
        // error and logs out of the Facebook SDK. The early return also skips the overlay fade-out
        // at the end.
        if (facebookData == null && loginData == null) {
            ErrorLogger.logException(RuntimeException("Login unsuccessful"))
            showMessageErrorUnknown()
            LoginManager.getInstance().logOut()
            return
        }

        if (loginData != null) {
            firebaseEventTracker.track(FirebaseEvent.LOGIN)
            // The login reply's consent modal type is handed to the interactor through its
            // property before open() is called.
            openInitialLoggedInScreenInteractor.newsletterConsentModalType = loginData.newsletterConsentModalType
            openInitialLoggedInScreenInteractor.open()
            // Onboarding closes once the logged-in screen has been opened.
            view?.finish()
        } else if (facebookData != null && !facebookData.emailTaken) {
            // At this point the Facebook account has no user and its email is free, so a new
            // account is built from what Facebook supplied.
            val name = facebookData.firstName
            val lastName = facebookData.lastName
            val email = facebookData.email
            val facebookAccessToken = facebookLoginResult.accessToken

            // Country selection comes straight away only when permissions contain "email" and names and
            // email are non-empty. Otherwise CreateProfile gets the token and whatever names
            // exist.
            if (
                facebookAccessToken.permissions.contains("email")
                && name != null
                && name.isNotEmpty()
                && lastName != null
                && lastName.isNotEmpty()
                && email != null
                && email.isNotEmpty()
            ) {
                // SelectCountryActivity reads countryId with toLong() to mark the selected row, so
                // this value must stay a numeric string. The password comes from PasswordGenerator
                // instead of the user.
                val createUserData = CreateUserData(
                    countryId = "-1",
                    email = email,
                    password = PasswordGenerator.generateRandomPassword(),
                    firstName = name,
                    lastName = lastName,
                    facebookToken = facebookAccessToken.token,
                    googleToken = null,
                    signature = null
                )

                navigationController.startScreen(SelectCountryScreenArgs(createUserData = createUserData))
            } else {
                val args = CreateProfileScreenArgs(
                    facebookToken = facebookAccessToken.token,
                    firstName = facebookData.firstName,
                    lastName = facebookData.lastName,
                )
                navigationController.startScreen(args)
            }
        } else {
            // Here facebookData is always non-null with emailTaken true, because the both-null
            // case has already returned. The login screen opens prefilled with the Facebook email,
            // and the Facebook session is logged out.
            view?.showMessage(L10n.Error.facebookEmailTaken)

            navigationController.startScreen(LoginScreenArgs(facebookData?.email))
            LoginManager.getInstance().logOut()
        }

        // This runs on every path except the early return for both-null inputs.
        view?.overlayFadeOut()
    }
}
