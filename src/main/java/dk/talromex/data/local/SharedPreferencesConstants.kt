/*
 * Names the shared preferences file and its keys for recent search locations and periods.
 */
package dk.talromex.data.local

object SharedPreferencesConstants {
    const val PREF_NAME_TALROMEX_SHARED = "talromex_shared"
    const val PREF_KEY_RECENT_SEARCH_LOCATIONS = "recentSearchLocations"
    const val PREF_KEY_RECENT_SEARCH_PERIODS = "recentSearchPeriods"
}
