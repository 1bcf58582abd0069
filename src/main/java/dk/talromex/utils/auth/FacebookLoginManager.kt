/*
 * Runs Facebook sign-in: login starts the SDK flow, the hosting activity forwards results through
 * onActivityResult, and the SDK then calls onSuccess or onError here. A successful token is
 * checked with the backend, exchanged for a session for known users, and reduced to one
 * FacebookLoginResult or FacebookLoginError for the callback set by register. Outcomes arriving
 * before register are dropped.
 */
package dk.talromex.utils.auth

import kotlinx.coroutines.SupervisorJob

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.facebook.FacebookAuthorizationException

import arrow.core.raise.fold

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager

import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.domain.users.FacebookData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.core.logger.Logger
import dk.talromex.utils.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class FacebookLoginManager @Inject constructor(
    private val activity: Activity,
    private val backendClient: BackendClient,
    private val logger: Logger,
    private val sessionManager: SessionManager,
) : FacebookCallback<com.facebook.login.LoginResult> {

    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Main.immediate keeps result handling on the main thread, and SupervisorJob stops one failed
     * launch from cancelling later ones.
     */
    private val coroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    /**
     * Holds one listener, and each register replaces it.
     */
    private var callback: FacebookLoginCallback? = null

    init {
        // Routes the login outcomes delivered through callbackManager to this object.
        LoginManager.getInstance().registerCallback(callbackManager, this)
    }

    override fun onSuccess(result: com.facebook.login.LoginResult) {
        coroutineScope.launch {
            val facebookAccessToken = result.accessToken
            // The block runs the backend calls, the second lambda runs when bind raises because
            // checkFacebook failed, and the empty third lambda discards the block's result.
            fold(
                {
                    val data = with(SessionEndpoints) { backendClient.checkFacebook(facebookAccessToken.token) }.bind()
                    // Unknown users skip the backend login.
                    if (data.userFound) {
                        // If this login fails, handling falls back to the Facebook data alone, as
                        // it does for an unknown user.
                        with(SessionEndpoints) { backendClient.facebookLogin(facebookAccessToken.token) }.fold(
                            {
                                handleFacebookLoginResult(
                                    facebookData = data,
                                    facebookLoginResult = result,
                                    authenticatedLoginResult = null,
                                )
                            },
                            {
                                // The session is stored before the callback hears of success.
                                sessionManager.newLogin(it)
                                handleFacebookLoginResult(
                                    facebookData = data,
                                    facebookLoginResult = result,
                                    authenticatedLoginResult = it,
                                )
                            }
                        )
                    } else {
                        handleFacebookLoginResult(
                            facebookData = data,
                            facebookLoginResult = result,
                            authenticatedLoginResult = null,
                        )
                    }
                },
                {
                    handleFacebookLoginResult(
                        facebookData = null,
                        facebookLoginResult = result,
                        authenticatedLoginResult = null,
                    )
                },
                {},
            )
        }
    }

    /**
     * Picks one outcome in order: an authenticated login wins, then the backend's Facebook data,
     * and otherwise an unknown error. For example, an unknown user who granted email and has a
     * first name, last name and email set gets MissingCountry, while the same user without the
     * email permission gets MissingInformation.
     */
    private fun handleFacebookLoginResult(
        facebookData: FacebookData?,
        facebookLoginResult: com.facebook.login.LoginResult,
        authenticatedLoginResult: LoginResult.Authenticated?
    ) {
        if (authenticatedLoginResult != null) {
            callback?.onSuccess(
                FacebookLoginResult.Success(
                    newsletterConsentModalType = authenticatedLoginResult.newsletterConsentModalType,
                )
            )
        } else if (facebookData != null) {
            if (facebookData.emailTaken) {
                // requireNotNull throws if emailTaken comes without an email, and the logout then
                // ends the Facebook session.
                callback?.onError(FacebookLoginError.EmailTaken(requireNotNull(facebookData.email)))
                LoginManager.getInstance().logOut()
            } else if (facebookLoginResult.accessToken.permissions.any { it == "email" } && facebookData.firstName.isNullOrEmpty()
                    .not() && facebookData.lastName.isNullOrEmpty()
                    .not() && facebookData.email.isNullOrEmpty().not()
            ) {
                // The non-empty checks above make these !! dereferences hold.
                callback?.onSuccess(
                    FacebookLoginResult.MissingCountry(
                        email = facebookData.email!!,
                        firstName = facebookData.firstName!!,
                        lastName = facebookData.lastName!!,
                        token = facebookLoginResult.accessToken.token,
                    )
                )
            } else {
                // Names may be null here, and the email is not passed on.
                callback?.onSuccess(
                    FacebookLoginResult.MissingInformation(
                        firstName = facebookData.firstName,
                        lastName = facebookData.lastName,
                        token = facebookLoginResult.accessToken.token,
                    )
                )
            }
        } else {
            // Reached only when checkFacebook failed, so there is no Facebook data.
            logger.logException(RuntimeException("Login unsuccessful"))
            callback?.onError(FacebookLoginError.Unknown)
            LoginManager.getInstance().logOut()
        }
    }

    fun login() {
        // The user may decline email, so the handler checks the granted permissions.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, no SDK callback on this object fires.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A cancelled login reaches no callback.
     */
    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
        // Authorization errors log out instead of being logged. Every error still reaches the
        // callback as Unknown.
        if (error is FacebookAuthorizationException) {
            LoginManager.getInstance().logOut()
        } else {
            logger.logException(error)
        }
        Log.e("Onboarding", "Facebook error: $error")
        callback?.onError(FacebookLoginError.Unknown)
    }

    fun register(callback: FacebookLoginCallback) {
        this.callback = callback
    }
}
