/*
 * Stores feature-flag override values in a private SharedPreferences file as booleans or strings,
 * and reads them back with null meaning nothing is stored for the key. Values are written through
 * save, presence is checked with isOverridden, and clear removes every stored key.
 */
package dk.talromex.data.local

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext

@Singleton
class FeatureFlagStorage @Inject constructor(@ApplicationContext context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is kept for the life of the instance and shared by both save overloads; each
     * apply updates memory at once and writes to disk asynchronously.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor = prefs.edit()

    fun save(flagKey: String, value: Boolean) {
        sharedPreferencesEditor.putBoolean(flagKey, value)
        sharedPreferencesEditor.apply()
    }

    fun save(flagKey: String, value: String) {
        sharedPreferencesEditor.putString(flagKey, value)
        sharedPreferencesEditor.apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    fun isOverridden(key: String): Boolean = prefs.contains(key)

    /**
     * Returning null for an absent key lets callers tell "no override" apart from a stored false;
     * the key must have been saved with the Boolean overload, since SharedPreferences throws
     * ClassCastException for a value of another type.
     */
    fun read(key: String): Boolean? {
        return if (prefs.contains(key)) {
            prefs.getBoolean(key, false)
        } else {
            null
        }
    }

    fun readString(key: String): String? {
        return if (prefs.contains(key)) {
            prefs.getString(key, null)
        } else {
            null
        }
    }

    companion object {
        private const val SHARED_PREFS_NAME = "FeatureFlagPreferences"
    }

}
