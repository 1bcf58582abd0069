/*
 * Drives the onboarding screen. It sends the user on from the email, Facebook or Google sign-in
 * choices, and on resume it resolves an optional deep link before it shows the screen contents. A
 * full social login records a login event and hands the newsletter consent type to the shared
 * interactor, which then opens the logged-in start; the screen then finishes. A partial social
 * result sends the user to sign-up with the social token. onResume works only while the state has
 * no contents, so the deep-link request runs again after a failure but stops once contents are
 * set.
 */
package dk.talromex.screens.onboarding

import arrow.core.raise.fold

import androidx.lifecycle.viewModelScope

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.endpoints.other.OtherEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.destinations.DestinationRequest
import dk.talromex.domain.model.social.SocialLogin
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.legacy.entities.FirebaseEvent
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.L10n
import dk.talromex.utils.auth.FacebookLoginError
import dk.talromex.utils.auth.FacebookLoginResult
import dk.talromex.utils.auth.GoogleSignInError
import dk.talromex.utils.auth.GoogleSignInResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class OnboardingViewModel @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val firebaseEventTracker: FirebaseEventTracker,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
) : ScreenViewModel<OnboardingScreenArgs, OnboardingScreenContents>() {
    /**
     * The anonymous subclass keeps the full generic type ScreenState<OnboardingScreenContents> at
     * runtime, so Jackson can deserialize the state with the right contents class despite type
     * erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<OnboardingScreenContents>> =
        object : TypeReference<ScreenState<OnboardingScreenContents>>() {}

    /**
     * LogInOrSignUpScreenArgs is passed as an object with no values, so this screen gives the next
     * one no email or token.
     */
    fun onContinueWithEmailClicked() {
        navigate(ScreenNavigation.Start(LogInOrSignUpScreenArgs))
    }

    fun onFacebookError(error: FacebookLoginError) {
        when (error) {
            is FacebookLoginError.EmailTaken -> {
                // The message is emitted before navigating, and log-in then opens with the taken
                // email filled in from the error.
                emitMessage(
                    L10n.Error.facebookEmailTaken,
                )
                navigate(
                    ScreenNavigation.Start(
                        LogInScreenArgs(
                            email = error.email,
                        ),
                    ),
                )
            }

            is FacebookLoginError.Unknown -> {
                // Unknown carries no data, so the user stays on onboarding with only the generic
                // error message.
                emitMessageErrorUnknown()
            }
        }
    }

    fun onFacebookSuccess(result: FacebookLoginResult) {
        when (result) {
            is FacebookLoginResult.Success -> {
                firebaseEventTracker.track(FirebaseEvent.LOGIN)
                // apply assigns the consent type and calls open() on the same interactor instance;
                // onResume also clears deepLinkUrl on that instance.
                openInitialLoggedInScreenInteractor.apply {
                    newsletterConsentModalType = result.newsletterConsentModalType
                    open()
                }
                // Finish closes onboarding after the logged-in start has been opened, so back
                // navigation does not return here.
                navigate(ScreenNavigation.Finish)
            }

            is FacebookLoginResult.MissingCountry -> {
                // MissingCountry keeps the social email, so sign-up has the email, names and token
                // and only needs the missing fields.
                navigate(
                    ScreenNavigation.Start(
                        SignUpScreenArgs(
                            email = result.email,
                            firstName = result.firstName,
                            lastName = result.lastName,
                            socialLogin = SocialLogin.Facebook(
                                token = result.token,
                            ),
                        ),
                    ),
                )
            }

            is FacebookLoginResult.MissingInformation -> {
                // Unlike MissingCountry, the email is null here, so sign-up gets names and token
                // but no email to fill in.
                navigate(
                    ScreenNavigation.Start(
                        SignUpScreenArgs(
                            email = null,
                            firstName = result.firstName,
                            lastName = result.lastName,
                            socialLogin = SocialLogin.Facebook(
                                token = result.token,
                            ),
                        ),
                    ),
                )
            }
        }
    }

    fun onGoogleSignInError(error: GoogleSignInError) {
        when (error) {
            is GoogleSignInError.EmailTaken -> {
                emitMessage(
                    L10n.Error.facebookEmailTaken,
                )
                navigate(
                    ScreenNavigation.Start(
                        LogInScreenArgs(
                            email = error.email,
                        ),
                    ),
                )
            }

            is GoogleSignInError.NoCredentialAvailable -> {
                // No navigation happens: the user stays on onboarding and can choose another
                // sign-in path.
                emitMessage(
                    L10n.LoginOrSignup.Error.noCredentialAvailable,
                )
            }

            is GoogleSignInError.Unknown -> {
                emitMessageErrorUnknown()
            }
        }
    }

    /**
     * Mirrors onFacebookSuccess case by case, except that the token is wrapped in
     * SocialLogin.Google.
     */
    fun onGoogleSignInSuccess(result: GoogleSignInResult) {
        when (result) {
            is GoogleSignInResult.Success -> {
                firebaseEventTracker.track(FirebaseEvent.LOGIN)
                openInitialLoggedInScreenInteractor.apply {
                    newsletterConsentModalType = result.newsletterConsentModalType
                    open()
                }
                navigate(ScreenNavigation.Finish)
            }

            is GoogleSignInResult.MissingCountry -> {
                navigate(
                    ScreenNavigation.Start(
                        SignUpScreenArgs(
                            email = result.email,
                            firstName = result.firstName,
                            lastName = result.lastName,
                            socialLogin = SocialLogin.Google(
                                token = result.token,
                            ),
                        ),
                    ),
                )
            }

            is GoogleSignInResult.MissingInformation -> {
                navigate(
                    ScreenNavigation.Start(
                        SignUpScreenArgs(
                            email = null,
                            firstName = result.firstName,
                            lastName = result.lastName,
                            socialLogin = SocialLogin.Google(
                                token = result.token,
                            ),
                        ),
                    ),
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The lambda receives the state at launch time, and that state decides whether any work is
        // done.
        viewModelScope.launchWithStateSnapshot {
            // The three listed states hold no contents, so they all take the load path. Once
            // contents exist, resuming from another screen repeats neither the request nor the
            // tracking.
            when (it) {
                is ScreenState.Initializing,
                is ScreenState.Failed,
                is ScreenState.Loading,
                -> {
                    // This is tracked on each resume that finds no contents, so a retry after a
                    // failed request records the event again.
                    appEventTracker.track(AppEvent.SIGN_UP_VIEWED)
                    // Resolve the deep link (if any): request, error handler, success handler
                    fold(
                        {
                            // With no deep link the block yields null, so the success handler gets
                            // null, its when falls through to else, and contents are still set.
                            // With a link, bind() sends a failed response to the error handler
                            // instead.
                            args.deepLinkUrl?.let { deepLinkUrl ->
                                with(OtherEndpoints) {
                                    backendClient.postDestination(
                                        DestinationRequest.Url(deepLinkUrl),
                                    )
                                }.bind().destination
                            }
                        },
                        {
                            // A fresh snapshot is read because the state may have changed since
                            // launch. The message is shown only if contents exist; the
                            // UPDATE_FAILED event is applied to whatever the current state is.
                            withStateSnapshot {
                                if (it is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                                updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                            }
                            // The failed state is kept, so the contents below are not set and the
                            // next resume runs the request again.
                            return@launchWithStateSnapshot
                        },
                        { destination ->
                            when (destination) {
                                is Destination.Url -> {
                                    // The web view opens on top of onboarding with an empty title,
                                    // and the contents below are still set.
                                    navigate(
                                        ScreenNavigation.Start(
                                            SimpleTalroMexWebViewScreenArgs(
                                                title = "",
                                                url = destination.url,
                                            ),
                                        ),
                                    )
                                    // The interactor's copy of the deep link is cleared once this
                                    // screen has opened it.
                                    openInitialLoggedInScreenInteractor.deepLinkUrl = null
                                }

                                else -> Unit
                            }
                        },
                    )
                    // This runs after the success handler whether or not a destination was found.
                    // Moving to Updated takes the state out of the non-content states, so later
                    // resumes skip this branch.
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = OnboardingScreenContents(
                                brand = environmentConfig.brand,
                            ),
                        ),
                    )
                }

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }
}
