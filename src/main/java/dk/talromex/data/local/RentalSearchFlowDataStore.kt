/*
 * Keeps one persisted counter of skipped date-and-time steps in a Preferences DataStore file named
 * rentalSearchFlow. The counter is read through a Flow and raised by one through a suspend
 * function; each completed increment makes the Flow emit the new value.
 */
package dk.talromex.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The preferencesDataStore delegate keeps one DataStore per process for this file name; a second
 * DataStore opened on the same file would fail, so all access goes through this property.
 */
private val Context.rentalSearchFlowDataStore: DataStore<Preferences> by preferencesDataStore(name = "rentalSearchFlow")

/**
 * What the rental search flow remembers across launches.
 */
@Singleton
class RentalSearchFlowDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    objectMapper: ObjectMapper,
) {
    private val skippedDateAndTimeIntervalCountKey: Preferences.Key<Int> =
        intPreferencesKey("skippedDateAndTimeIntervalCount")

    /**
     * How many times the user went on without choosing dates; 0 until the first skip.
     */
    val skippedDateAndTimeIntervalCount: Flow<Int> = context.rentalSearchFlowDataStore.data.map { preferences ->
        preferences[skippedDateAndTimeIntervalCountKey] ?: 0
    }

    suspend fun incrementSkippedDateAndTimeIntervalCount() {
        // edit runs the read and the add in one transaction, so two concurrent increments both
        // count: from 2, two calls give 4, not 3. A missing key counts as 0, so the first skip
        // stores 1.
        context.rentalSearchFlowDataStore.edit { preferences ->
            preferences[skippedDateAndTimeIntervalCountKey] = (preferences[skippedDateAndTimeIntervalCountKey] ?: 0) + 1
        }
    }
}
