package dk.talromex.data.local

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Remembers, per feature key, whether the feature's one-time hint is still to be shown.
 */
class FeatureDiscoveryStorage @Inject constructor(private val sharedPreferences: SharedPreferences) {

    // A feature never marked reads as pending.
    fun isPending(featureKey: String): Boolean =
        sharedPreferences.getBoolean(PREFIX + featureKey, true)

    fun setPending(featureKey: String, pending: Boolean) {
        sharedPreferences.edit().putBoolean(PREFIX + featureKey, pending).apply()
    }

    companion object {
        private const val PREFIX = "feature_discovery_pending_"
    }
}
