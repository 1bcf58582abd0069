/*
 * Tracks in injected SharedPreferences whether an app rating is still pending, together with when
 * that flag last changed. Construction runs the age check. If the timestamp is missing or more
 * than 90 days old, the stored flag is removed and reads as pending again.
 */
package dk.talromex.data.local

import android.content.SharedPreferences
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendString
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RatingStorage @Inject constructor(private val sharedPreferences: SharedPreferences) {

    private val sharedPreferencesEditor: SharedPreferences.Editor = sharedPreferences.edit()

    init {
        resetAppRatingPendingIfOutdated()
    }

    /**
     * Removes both the flag and its timestamp, so the getter falls back to true.
     */
    fun reset() {
        sharedPreferencesEditor
                .remove(RATING_PREFERENCES_APP_RATING_DATE_TIME_KEY)
                .remove(RATING_PREFERENCES_APP_RATING_PENDING_KEY)
                .apply()
    }

    /**
     * Reads always come from preferences and default to true when no flag is stored.
     */
    var appRatingPending: Boolean = true
        get(): Boolean = sharedPreferences.getBoolean(RATING_PREFERENCES_APP_RATING_PENDING_KEY, true)
        set(value) {
            // Setting the flag also stamps the current time, which resetAppRatingPendingIfOutdated
            // compares against the cutoff.
            sharedPreferencesEditor
                    .putBoolean(RATING_PREFERENCES_APP_RATING_PENDING_KEY, value)
                    .putString(RATING_PREFERENCES_APP_RATING_DATE_TIME_KEY, BackendDateTime.now().toBackendString())
                    .apply()
            field = value
        }

    fun resetAppRatingPendingIfOutdated() {
        val currentDateTime = sharedPreferences.getString(RATING_PREFERENCES_APP_RATING_DATE_TIME_KEY, null)
                ?.toBackendDateTime()
        val zoneId = ZoneId.systemDefault()
        val ninetyDaysAgo = LocalizedDateTime.now(zoneId)
                .minusDays(MAX_APP_RATING_AGE_IN_DAYS)
                .toBackendDateTime(zoneId)
        // For example, a flag set 100 days ago is older than now minus 90 days, so it is removed
        // and reads true again. A flag set 30 days ago stays.
        if (currentDateTime == null || currentDateTime < ninetyDaysAgo) {
            sharedPreferencesEditor
                    .remove(RATING_PREFERENCES_APP_RATING_PENDING_KEY)
                    .apply()
        }
    }

    companion object {
        private const val RATING_PREFERENCES_PREFIX = "RATING_"
        private const val RATING_PREFERENCES_APP_RATING_PENDING_KEY = RATING_PREFERENCES_PREFIX + "appRatingPending"
        private const val RATING_PREFERENCES_APP_RATING_DATE_TIME_KEY = RATING_PREFERENCES_PREFIX + "appRatingDateTime"
        private const val MAX_APP_RATING_AGE_IN_DAYS = 90L
    }
}
