/*
 * Saves the position of the last clicked search tab in a private SharedPreferences file and reads
 * it back, giving 0 when nothing has been saved. The class is annotated as a singleton and
 * injected with the application context.
 */
package dk.talromex.data.local

import android.content.Context
import android.content.SharedPreferences
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationStorage
@Inject constructor(@ApplicationContext context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(NAVIGATION_PREFERENCES, Context.MODE_PRIVATE)
    // One Editor is created once and reused by every save; each apply() writes the value put just
    // before it.
    private val sharedPreferencesEditor: SharedPreferences.Editor = prefs.edit()

    fun saveLastClickedSearchTab(tabPosition: Int) {
        sharedPreferencesEditor.putInt(LAST_CLICKED_SEARCH_TAB, tabPosition)
        sharedPreferencesEditor.apply()
    }

    fun getLastClickedSearchTab(): Int = prefs.getInt(LAST_CLICKED_SEARCH_TAB, 0)

    companion object {
        private const val NAVIGATION_PREFERENCES = "NavigationPreferences"
        private const val LAST_CLICKED_SEARCH_TAB = "LastClickedSearchTab"
    }
}
