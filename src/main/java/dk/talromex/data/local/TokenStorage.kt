package dk.talromex.data.local

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local storage class for accessing the access token and the push token.
 *
 * @param sharedPreferences Underlying SharedPreferences used to store the tokens.
 */
@Singleton
class TokenStorage @Inject constructor(private val sharedPreferences: SharedPreferences) {

    companion object {
        private const val ACCESS_TOKEN_KEY = "token"
        private const val PUSH_TOKEN_KEY = "pushToken"
    }

    /**
     * One editor is shared by both setters, so each apply() also writes any change still pending
     * for the other key.
     */
    private val sharedPreferencesEditor = sharedPreferences.edit()

    /**
     * Lets the user write and read the access token (stored in SharedPreferences).
     */
    var accessToken: String? = readAccessTokenFromPreferences()
        set(value) {
            // The value is persisted before the cached field changes, so a later read of the
            // property matches what was stored.
            saveAccessTokenInPreferences(value)
            field = value
        }

    /**
     * Read once at construction; later changes to the preferences made elsewhere are not reflected
     * here.
     */
    var pushToken: String? = readPushTokenFromPreferences()
        set(value) {
            savePushTokenInPreferences(value)
            field = value
        }

    private fun readAccessTokenFromPreferences(): String? {
        return sharedPreferences.getString(ACCESS_TOKEN_KEY, null)
    }

    private fun readPushTokenFromPreferences(): String? {
        return sharedPreferences.getString(PUSH_TOKEN_KEY, null)
    }

    /**
     * Persists token to [sharedPreferences], or clears the key in sharedPreferences if a null-value is passed.
     */
    private fun saveAccessTokenInPreferences(value: String?) {
        if (value != null)
            sharedPreferencesEditor.putString(ACCESS_TOKEN_KEY, value)
        else
            sharedPreferencesEditor.remove(ACCESS_TOKEN_KEY)

        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferencesEditor.apply()
    }

    private fun savePushTokenInPreferences(value: String?) {
        if (value != null)
            sharedPreferencesEditor.putString(PUSH_TOKEN_KEY, value)
        else
            sharedPreferencesEditor.remove(PUSH_TOKEN_KEY)

        sharedPreferencesEditor.apply()
    }
}
