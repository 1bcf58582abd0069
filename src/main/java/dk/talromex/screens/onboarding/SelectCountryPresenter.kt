/*
 * Runs the country step of signup: it loads the countries, picks a starting country, records the
 * user's choice in the screen contents, then creates the account and logs in. `load` runs on
 * resume unless the state is already Updated. For the AMOVENS brand, `load` goes straight on to
 * `proceed`, and failures become a Failed state rather than a shown message. Control passes from
 * `proceed` to `createUser`, then to `loginUser` (email and password, or Facebook), then to
 * `handleSuccessfulLogin`, which stores the token and user and opens the welcome flow. Each
 * failure goes through `handleFailedLogin`.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response.Failure
import dk.talromex.backend.backend.Response.Success
import dk.talromex.backend.model.api.SignupError
import dk.talromex.backend.model.domain.users.LoginData
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState.Failed
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updated
import dk.talromex.screens.ScreenState.ScreenStateWithContents.Updating
import dk.talromex.screens.ScreenStateEvent.UPDATE_FAILED
import dk.talromex.screens.ScreenStateEvent.UPDATE_INITIATED
import dk.talromex.utils.AppsFlyerEventTracker
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n.Error
import com.facebook.login.LoginManager
import java.util.Locale
import javax.inject.Inject

class SelectCountryPresenter @Inject constructor(
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val navigationController: ActivityNavigationController,
    private val setAccessTokenInteractor: SetAccessTokenInteractor,
    private val setCurrentUserInteractor: SetCurrentUserInteractor
) : ScreenPresenter<SelectCountryScreenArgs, SelectCountryScreenContents, SelectCountryScreenView>() {

    /**
     * Read once, when the presenter is created.
     */
    private val isAmovensBrand: Boolean = EnvironmentConfig.brand == EnvironmentConfig.Brand.AMOVENS

    /**
     * The contents hold the id as a string, so the comparison and copy use toString; tapping the
     * country that is already chosen changes nothing.
     */
    fun onCountrySelected(selectedCountryId: Long) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                selectedCountryId.toString() != it.createUserData.countryId
            },
            newContentsProducer = {
                it.copy(createUserData = it.createUserData.copy(countryId = selectedCountryId.toString()))
            }
        )
    }

    override fun canProceed(): Boolean =
        (state as? ScreenStateWithContents)?.let {
            // "-1" is the string form of the -1L that `load` stores when no country could be
            // picked, so the action stays blocked until a real country is chosen.
            it.contents.createUserData.countryId != "-1"
        } ?: false

    override fun onActionButtonClicked() = proceed()

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Skipping the load when the state is Updated keeps the loaded list and the choice across
        // pause and resume; any other state starts a fresh load.
        if (state !is Updated) {
            load()
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(UPDATE_INITIATED)

        Backend.getCountries { countries ->
            if (countries is Success) {
                val countriesList = countries.result

                // AMOVENS always defaults to "ES"; the other brands use the device region, e.g.
                // "DK" on a phone set to Denmark.
                val defaultCountryCode = (if (isAmovensBrand) "ES" else Locale.getDefault().country)

                // Current contents come before the args, so a choice made on screen survives a
                // reload; the args are used on the first load.
                val createUserData = state.contentsOrNull()?.createUserData
                    ?: args.createUserData

                // Keep the current country if it is still offered, otherwise fall back to the default country code
                val countryId = countriesList
                    .find {
                        it.id.toString() == createUserData.countryId
                    }
                    ?.id
                    ?: countriesList
                        .firstOrNull { it.code == defaultCountryCode }
                        ?.id
                    ?: -1L

                // Example: if the stored id "12" is not in the list and "DK" has id 3, the result
                // is "3"; if neither matches, it is "-1".
                val updatedCreateUserData = createUserData.copy(countryId = countryId.toString())
                // Writing the result back into the args makes later loads start from this country.
                args = args.copy(createUserData = updatedCreateUserData)

                if (isAmovensBrand) {
                    // The state is set with contents before `proceed`, because `proceed` reads
                    // createUserData through requireContents.
                    state = Updating(SelectCountryScreenContents(countriesList, updatedCreateUserData))
                    proceed()
                } else {
                    state = Updated(SelectCountryScreenContents(countriesList, updatedCreateUserData))
                }
            } else if (countries is Failure) {
                state =
                    if (isAmovensBrand) {
                        Failed(Failed.ErrorContents.default)
                    } else {
                        // For the other brands, an error message is shown only when contents are
                        // already on screen; in every case the state then takes the UPDATE_FAILED
                        // event.
                        when (state) {
                            is ScreenStateWithContents -> showMessageErrorUnknown()
                            else -> {}
                        }

                        state.onScreenStateEvent(UPDATE_FAILED)
                    }
            }
        }
    }

    private fun proceed() {
        state = state.onScreenStateEvent(UPDATE_INITIATED)

        val createUserData = state.requireContents().createUserData

        Backend.createUser(createUserData) {
            when (it) {
                is Success -> {
                    // The signup event is chosen by whether a Facebook token is present, which is
                    // the same test `loginUser` uses.
                    firebaseEventTracker.track(
                        if (createUserData.facebookToken != null) FirebaseEvent.SIGN_UP_FACEBOOK else FirebaseEvent.SIGN_UP_STANDARD
                    )

                    loginUser()
                }

                is Failure -> {
                    // Error.unknown is used unless the reason is INPUT_ERROR and the "email"
                    // property contains "taken"; only that case gives Error.emailTaken.
                    handleFailedLogin(Error.unknown.takeIf { _ ->
                        it.result?.reason != SignupError.Reason.INPUT_ERROR
                            || it.result?.properties?.get("email")?.contains("taken") != true
                    } ?: Error.emailTaken)
                }
            }
        }
    }

    private fun loginUser() {
        val createUserData = state.requireContents().createUserData

        val fbToken = createUserData.facebookToken

        if (fbToken == null) {
            Backend.login(createUserData.email, createUserData.password) {
                when (it) {
                    is Success -> {
                        handleSuccessfulLogin(it.result)
                    }

                    is Failure -> {
                        handleFailedLogin(Error.unknown)
                    }
                }
            }
        } else {
            Backend.facebookLogin(fbToken) {
                when (it) {
                    is Success -> {
                        handleSuccessfulLogin(it.result)
                    }

                    is Failure -> {
                        handleFailedLogin(Error.facebookLogin)
                    }
                }
            }
        }
    }

    private fun handleFailedLogin(message: String) {
        // The Facebook SDK session is cleared on every failure path, including email and password
        // failures.
        LoginManager.getInstance().logOut()

        state =
            if (isAmovensBrand) {
                // AMOVENS puts the message into a Failed state with no title; the other brands
                // show it through the view and apply UPDATE_FAILED.
                Failed(Failed.ErrorContents(title = null, description = message))
            } else {
                view?.showMessage(message)
                state.onScreenStateEvent(UPDATE_FAILED)
            }
    }

    private fun handleSuccessfulLogin(it: LoginData) {
        // The token and current user are stored before the AppsFlyer setup, the login event and
        // navigation to the welcome flow.
        setAccessTokenInteractor.setAccessToken(it.token)
        setCurrentUserInteractor.setCurrentUser(it.user)

        appsFlyerEventTracker.initCustomerUserId()

        firebaseEventTracker.track(FirebaseEvent.LOGIN)

        navigationController.startScreen(args = WelcomeFlowScreenArgs)
    }
}
