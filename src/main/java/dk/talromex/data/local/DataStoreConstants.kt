/*
 * Names the user settings store and its key for tabs mode.
 */
package dk.talromex.data.local

object DataStoreConstants {

    const val PREF_NAME_USER_SETTINGS = "userSettings"
    const val PREF_KEY_USER_TABS_MODE = "userTabsMode"
}
