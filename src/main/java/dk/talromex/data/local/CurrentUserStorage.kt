/*
 * Caches the signed-in user in SharedPreferences as Jackson JSON, together with the time it was
 * stored. The stored value is read once, when the singleton is built. After that, each write
 * through currentUser stamps the current time, serializes the wrapper and saves it through one
 * shared editor. isCurrentUserOutdated checks that stamp against a five-minute window and treats a
 * missing user as outdated.
 */
package dk.talromex.data.local

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.LocalCurrentUser
import dk.talromex.backend.model.domain.users.User
import dk.talromex.utils.ErrorLogger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentUserStorage @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper
) {
    companion object {
        private const val PREFERENCES_KEY = "user"
        private val DEFAULT_EXPIRATION_TIME_IN_MILLIS = TimeUnit.MINUTES.toMillis(5L)
    }

    private var expirationTimeInMillis = DEFAULT_EXPIRATION_TIME_IN_MILLIS
    /**
     * One editor is reused for every write, and each setter call ends with apply(), so puts and
     * removes are not batched across calls.
     */
    private val sharedPreferencesEditor = sharedPreferences.edit()

    // Restores the cached user; an unreadable stored value is dropped from the preferences.
    private var localCurrentUser: LocalCurrentUser? =
        sharedPreferences.getString(PREFERENCES_KEY, null)?.let { json ->
            try {
                objectMapper.readValue(json, object : TypeReference<LocalCurrentUser>() {})
            } catch (e: Exception) {
                sharedPreferences.edit().remove(PREFERENCES_KEY).apply()
                ErrorLogger.logException(
                    RuntimeException(
                        "Error deserializing value of type ${LocalCurrentUser::class.qualifiedName} using preferences key $PREFERENCES_KEY"
                    )
                )
                null
            }
        }
        set(value) {
            if (value != null) {
                try {
                    sharedPreferencesEditor.putString(PREFERENCES_KEY, objectMapper.writeValueAsString(value))
                } catch (e: Exception) {
                    // A failed serialization clears the stored key instead of leaving the previous
                    // user on disk.
                    sharedPreferencesEditor.remove(PREFERENCES_KEY)
                    ErrorLogger.logException(
                        RuntimeException(
                            "Error serializing value of type ${LocalCurrentUser::class.qualifiedName} using preferences key $PREFERENCES_KEY"
                        )
                    )
                }
            } else {
                sharedPreferencesEditor.remove(PREFERENCES_KEY)
            }
            sharedPreferencesEditor.apply()
            field = value
        }

    var currentUser: User?
        get() = localCurrentUser?.currentUser
        set(value) {
            // Setting a user records the current time as its timestamp, and setting null clears
            // both memory and storage.
            localCurrentUser =
                if (value != null) LocalCurrentUser(value, System.currentTimeMillis()) else null
        }

    /**
     * With a user stored at t=0, a check at 300001 ms gives 300001 > 300000, so it is outdated; at
     * exactly 300000 ms it is still fresh.
     */
    fun isCurrentUserOutdated(): Boolean =
        localCurrentUser?.let { System.currentTimeMillis() - it.timeInMillis > expirationTimeInMillis } ?: true
}
