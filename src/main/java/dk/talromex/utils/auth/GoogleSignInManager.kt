/*
 * Runs Google sign-in through Credential Manager and turns the resulting ID token into one outcome
 * for a registered callback. login starts a coroutine that requests a Google ID credential, first
 * limited to accounts already authorized and, if none exists, again with any account.
 * processCredential sends the token to the backend to check for an existing user and, when one is
 * found, to log in. handleGoogleSignInLoginResult then maps the backend's answers to a success,
 * missing-data or error result. Every path that reaches the callback first clears the stored
 * credential state through signOut, while a user cancellation reaches neither, and register must
 * be called before login or the outcome is skipped.
 */
package dk.talromex.utils.auth

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import arrow.core.identity
import arrow.core.raise.effect
import arrow.core.raise.fold
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dk.talromex.R
import dk.talromex.backend.BackendClient
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.users.GoogleSignInData
import dk.talromex.backend.model.domain.users.LoginResult
import dk.talromex.core.logger.Logger
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GoogleSignInManager @Inject constructor(
    private val activity: Activity,
    private val backendClient: BackendClient,
    private val logger: Logger,
    private val sessionManager: SessionManager,
) {
    /**
     * Single listener slot written by register; a later register replaces the earlier one, and
     * while it is null every onSuccess and onError call is skipped by the safe calls.
     */
    private var callback: GoogleSignInCallback? = null
    private val credentialManager = CredentialManager.create(context = activity)
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; each launch here moves to
     * Dispatchers.IO, so the callback is invoked from an IO thread rather than the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun register(callback: GoogleSignInCallback) {
        this.callback = callback
    }

    fun login() {
        // Starts with only accounts already authorized for this app; the NoCredentialException
        // handler below retries with every account.
        getCredentials(filterByAuthorizedAccounts = true)
    }

    private fun getCredentials(filterByAuthorizedAccounts: Boolean) {
        // Each call starts a new coroutine, so calling login twice runs two independent requests
        // that may both report to the callback.
        coroutineScope.launch(Dispatchers.IO) {
            try {
                // The server client ID comes from a string resource and sets the audience of the
                // ID token that is later sent to the backend.
                val googleIdOption = GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(filterByAuthorizedAccounts)
                    .setServerClientId(activity.getString(R.string.default_web_client_id))
                    .build()

                val request = GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .build()
                // Suspends while the account picker is shown, which needs the Activity as context;
                // it throws rather than returning when no credential is found or the picker is
                // dismissed.
                val result = credentialManager.getCredential(request = request, context = activity)

                processCredential(result.credential)
            } catch (e: NoCredentialException) {
                // Example: with no authorized account, the first attempt with true throws here and
                // launches a second attempt with false; if that also finds nothing, the false
                // branch reports NoCredentialAvailable, so the retry happens at most once.
                if (filterByAuthorizedAccounts) {
                    getCredentials(filterByAuthorizedAccounts = false)
                } else {
                    logger.logException(RuntimeException("No credential available", e))
                    handleSignInError(GoogleSignInError.NoCredentialAvailable)
                }
            } catch (e: GetCredentialException) {
                // Cancellation is neither logged nor reported, so the callback hears nothing when
                // the user dismisses the picker.
                when (e) {
                    is GetCredentialCancellationException -> {
                        /* The user cancelled the sign in, nothing to report */
                    }
                    else -> {
                        logger.logException(RuntimeException("Get credential failed", e))
                        handleSignInError(GoogleSignInError.Unknown)
                    }
                }
            }
        }
    }

    /**
     * Accepts only a CustomCredential of the Google ID token type; any other credential, or data
     * that fails to parse, is logged and reported as Unknown.
     */
    private suspend fun processCredential(credential: Credential) {
        if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    // You can use the following information in your ID token
                    val idToken = googleIdTokenCredential.idToken
                    // A backend failure raised by bind on the check call ends this block early and
                    // lands in the outer recover, which passes null sign-in data and so yields
                    // Unknown.
                    effect<BackendClientError<Unit>, Unit> {
                        val googleSignInData: GoogleSignInData = with(SessionEndpoints) {
                            backendClient.checkGoogleSignIn(
                                token = idToken
                            )
                        }.bind()
                        // Login is attempted only for a known user; if that login fails, its
                        // recover still passes the check data with no login result, so the outcome
                        // is decided by emailTaken just as for a new user.
                        if (googleSignInData.userFound) {
                            with(SessionEndpoints) {
                                backendClient.googleSignInLogin(
                                    token = idToken
                                )
                            }.fold(
                                recover = {
                                    handleGoogleSignInLoginResult(
                                        token = idToken,
                                        googleSignInData = googleSignInData,
                                        credential = googleIdTokenCredential,
                                        authenticatedLoginResult = null
                                    )
                                },
                                transform = { loginResultData ->
                                    sessionManager.newLogin(loginResultData)
                                    handleGoogleSignInLoginResult(
                                        token = idToken,
                                        googleSignInData = googleSignInData,
                                        credential = googleIdTokenCredential,
                                        authenticatedLoginResult = loginResultData
                                    )
                                }
                            )
                        } else {
                            handleGoogleSignInLoginResult(
                                token = idToken,
                                googleSignInData = googleSignInData,
                                credential = googleIdTokenCredential,
                                authenticatedLoginResult = null
                            )
                        }
                    }.fold(
                        recover = {
                            handleGoogleSignInLoginResult(
                                token = idToken,
                                googleSignInData = null,
                                credential = googleIdTokenCredential,
                                authenticatedLoginResult = null
                            )
                        },
                        transform = {}
                    )
                } catch (e: GoogleIdTokenParsingException) {
                    logger.logException(throwable = RuntimeException("Received an invalid google id token response", e))
                    handleSignInError(GoogleSignInError.Unknown)
                }
            } else {
                logger.logException(RuntimeException("Unexpected type of credential"))
                handleSignInError(GoogleSignInError.Unknown)
            }
        } else {
            logger.logException(RuntimeException("Unexpected type of credential"))
            handleSignInError(GoogleSignInError.Unknown)
        }
    }

    /**
     * No data and no login result gives Unknown, and a login result gives Success; otherwise
     * emailTaken true gives EmailTaken with the credential id, and false gives MissingCountry when
     * given name, family name and id are all non-empty, else MissingInformation. Example: data
     * with emailTaken false, givenName "Ann", familyName null and no login result ends in
     * MissingInformation with lastName null.
     */
    private suspend fun handleGoogleSignInLoginResult(
        token: String,
        googleSignInData: GoogleSignInData?,
        credential: GoogleIdTokenCredential,
        authenticatedLoginResult: LoginResult.Authenticated?
    ) {
        if (authenticatedLoginResult == null && googleSignInData == null) {
            handleSignInError(GoogleSignInError.Unknown)
        } else if (authenticatedLoginResult == null) {
            if (googleSignInData != null && !googleSignInData.emailTaken) {
                val firstName = credential.givenName
                val lastName = credential.familyName
                val email = credential.id
                if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty() && email.isNotEmpty()) {
                    signOut()
                    callback?.onSuccess(
                        GoogleSignInResult.MissingCountry(
                            email = email,
                            firstName = firstName,
                            lastName = lastName,
                            token = token
                        )
                    )
                } else {
                    signOut()
                    callback?.onSuccess(
                        GoogleSignInResult.MissingInformation(
                            firstName = credential.givenName,
                            lastName = credential.familyName,
                            token = token
                        )
                    )
                }
            } else {
                handleSignInError(GoogleSignInError.EmailTaken(credential.id))
            }
        } else {
            // The login result decides the outcome even when googleSignInData is present; only its
            // newsletterConsentModalType is forwarded.
            signOut()
            callback?.onSuccess(
                GoogleSignInResult.Success(
                    newsletterConsentModalType = authenticatedLoginResult.newsletterConsentModalType
                )
            )
        }
    }

    /**
     * Clears credential state before notifying, the same order used for each success result.
     */
    private suspend fun handleSignInError(googleSignInError: GoogleSignInError) {
        signOut()
        callback?.onError(googleSignInError)
    }

    // Clears the stored credential state, ignoring any failure
    private suspend fun signOut() {
        // Runs the clear on IO and waits for it, so callers notify the callback only after
        // clearing has completed or failed.
        withContext(Dispatchers.IO) {
            effect<Nothing, Unit> {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            }.fold(
                catch = {},
                recover = {},
                transform = ::identity
            )
        }
    }
}
