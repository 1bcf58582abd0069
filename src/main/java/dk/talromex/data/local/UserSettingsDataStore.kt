/*
 * Persists one user setting, the tabs mode, as a JSON string in a Preferences DataStore named
 * userSettings, with Jackson converting in both directions. Readers collect userTabsModeFlow,
 * which re-emits on every store change, while updateUserTabsMode writes the value and clear wipes
 * the store.
 */
package dk.talromex.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.core.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Singleton

@Singleton
class UserSettingsDataStore @Inject constructor(@ApplicationContext private val context: Context, private val logger: Logger, private val objectMapper: ObjectMapper) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "userSettings")

    private val userTabsModeKey: Preferences.Key<String> = stringPreferencesKey("userTabsMode")

    /**
     * A missing key and unparsable JSON both yield null, so collectors cannot tell them apart;
     * parse failures are logged rather than thrown, so the flow keeps emitting.
     */
    val userTabsModeFlow: Flow<UserTabsMode?> = context.dataStore.data.map { preferences ->
        val jsonString = preferences[userTabsModeKey]
        try {
            when (jsonString) {
                null -> null
                else -> objectMapper.readValue(jsonString, object : TypeReference<UserTabsMode>() {})
            }
        } catch (e: Exception) {
            logger.logException(RuntimeException("Failure reading userTabsMode from UserSettingsStorage", e))
            null
        }
    }

    /**
     * Removes every key in this store, not only userTabsMode.
     */
    suspend fun clear() {
        context.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Stores the userTabsMode setting as JSON, serializing and writing on the IO dispatcher.
     */
    suspend fun updateUserTabsMode(userTabsMode: UserTabsMode?) {
        withContext(Dispatchers.IO) {
            // A null argument serializes to the JSON text null, which the flow reads back as null
            // instead of removing the key.
            val str = objectMapper.writeValueAsString(userTabsMode)
            context.dataStore.edit { preferences ->
                preferences[userTabsModeKey] = str
            }
        }
    }
}
