/*
 * Persists one Boolean flag, viewed, in a private SharedPreferences file named after this class.
 * clear() empties that file, after which viewed reads its default of false again.
 */
package dk.talromex.data.local

import android.content.Context
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Inject

class ClearUnavailabilityAlertStorage
@Inject constructor(@ApplicationContext context: Context) {

    // The file name comes from simpleName, so renaming the class would point this storage at a
    // new, empty file.
    private val sharedPrefs =
        context.getSharedPreferences(
            ClearUnavailabilityAlertStorage::class.simpleName,
            Context.MODE_PRIVATE
        )

    fun clear() {
        sharedPrefs.edit().clear().apply()
    }

    var viewed: Boolean
        get() = sharedPrefs.getBoolean(KEY, false)
        set(value) {
            val sharedPreferencesEditor = sharedPrefs.edit()
            sharedPreferencesEditor.putBoolean(KEY, value)
            sharedPreferencesEditor.apply()
        }

    companion object {
        private const val KEY = "ClearUnavailabilityAlertViewed"
    }
}
