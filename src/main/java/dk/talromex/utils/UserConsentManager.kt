package dk.talromex.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The user's privacy consent as a consent-management platform stores it: the IAB TCF v2 keys in
 * the app's default SharedPreferences. No consent platform is bundled, so nothing here shows a
 * consent dialog; the stored consent string is passed on as it is.
 */
class UserConsentManager @Inject constructor(@ApplicationContext private val context: Context) {

    private val preferences: SharedPreferences
        get() = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * The stored TC string, or null when no consent has been given yet.
     */
    val consentData: String?
        get() = preferences.getString(IAB_TCF_TC_STRING, null)?.takeIf { it.isNotEmpty() }

    /**
     * Asks for consent only while none is stored.
     */
    fun setUp(activity: Activity) {
        if (consentData == null) ask(activity)
    }

    /**
     * Would open the consent platform's dialog; without a bundled platform there is none to open.
     */
    fun ask(activity: Activity) = Unit

    private companion object {
        const val IAB_TCF_TC_STRING = "IABTCF_TCString"
    }
}
