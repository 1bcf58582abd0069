/*
 * Stores strings by key in a private SharedPreferences file. All writes go through one editor
 * created at construction and are applied asynchronously.
 */
package dk.talromex.data.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

class InternalConfigurationStorage @Inject constructor(@ApplicationContext context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Every method shares this one editor, so any pending edits are written together on the next
     * apply.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()

    fun clear() {
        sharedPreferencesEditor.clear().apply()
    }

    fun readString(stringKey: String): String? {

        // A missing key yields null, without relying on getString's default.
        return if (sharedPreferences.contains(stringKey))
            sharedPreferences.getString(stringKey, null)
        else
            null
    }

    fun saveString(stringKey: String, value: String) {
        sharedPreferencesEditor.putString(stringKey, value)
        sharedPreferencesEditor.apply()
    }

    companion object {

        private const val SHARED_PREFS_NAME = "InternalConfigurationPreferences"
    }
}
