package dk.talromex.onboarding

import android.content.Context
import android.credentials.ClearCredentialStateException
import android.credentials.ClearCredentialStateRequest
import android.credentials.Credential
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.concurrent.Executor

/**
 * Stand-in for the device's credential service (Android's Credential Manager with the Google account provider), which
 * Robolectric does not run: the user picks the Google account set here, and the service answers with its Google ID
 * token credential, as the account picker does. Without an account it answers that no credential is available. Only
 * the two calls the app makes (through androidx.credentials) are answered: getting and clearing the credential.
 */
@Implements(value = android.credentials.CredentialManager::class, minSdk = 34)
class GoogleAccountOnDevice {

    companion object {
        /** The e-mail and ID token of the device's Google account; null: no account. */
        var account: Pair<String, String>? = null
    }

    @Implementation
    fun getCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>,
    ) {
        val (email, idToken) = account ?: return executor.execute {
            callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "no Google account on the device"))
        }
        val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken).build()
        executor.execute { callback.onResult(GetCredentialResponse(Credential(credential.type, credential.data))) }
    }

    /** The app clears the picked credential after each sign-in; the service then forgets it (there is nothing to keep). */
    @Implementation
    fun clearCredentialState(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: OutcomeReceiver<Void, ClearCredentialStateException>,
    ) {
        executor.execute { callback.onResult(null) }
    }
}
