/*
 * Stores app state in SharedPreferences as Jackson JSON strings, one key per value. Typed
 * properties go through the private read and save helpers, which log failures instead of throwing
 * them. When a read fails, the helper returns null and deletes the bad entry. The search-period
 * getter also filters out periods that have already begun, and clear removes a fixed set of keys.
 */
package dk.talromex.legacy.utils

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.payment.CreditCard
import dk.talromex.core.logger.Logger
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.Synchronized
import javax.inject.Inject

class Preferences @Inject constructor(
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Returns null when the key is absent or the stored JSON cannot be read; read failures are
     * logged, not thrown, and the unreadable stored value is removed.
     */
    private fun <T> read(key: String, typeReference: TypeReference<*>): T? {
        return try {
            val objectString = sharedPreferences.getString(key, null)
            objectString?.let {
                DEFAULT_OBJECT_MAPPER.readerFor(typeReference).readValue<T>(it)
            }
        } catch (e: Exception) {
            // The caught exception itself is not logged, only a new one naming the key and the
            // target type.
            logger.logException(RuntimeException("Error deserializing $key with type ${typeReference.type} from preferences"))
            // Removing the unreadable value means the next read finds no key and returns null
            // without logging again.
            sharedPreferences.edit().remove(key).apply()
            null
        }
    }

    private fun <T> save(value: T, key: String) {
        try {
            val objectAsString = DEFAULT_OBJECT_MAPPER.writeValueAsString(value)
            // apply writes asynchronously and reports no error, so only serialization failures
            // reach the catch below.
            sharedPreferences.edit().putString(key, objectAsString).apply()
        } catch (exception: Exception) {
            logger.logException(exception)
        }
    }

    /**
     * Locks on this instance; recentSearchPeriods is not in the removed set, so cached periods
     * outlive clear.
     */
    @Synchronized
    fun clear() {
        sharedPreferences
            .edit()
            .remove("recentSearchLocations")
            .remove("g_user")
            .remove("has_presented_rental_contract_whats_new")
            .remove("key_end_point")
            .remove("recentCreditCard")
            .remove("settings")
            .remove("settings_fetched_at")
            .apply()
    }

    var recentSearchLocations: List<GeocodedWaypoint>
        get() {
            return try {
                // A missing or unreadable entry reads as an empty list rather than null.
                read<List<GeocodedWaypoint>>("recentSearchLocations", object : TypeReference<List<GeocodedWaypoint>>() {}) ?: emptyList()
            } catch (exception: Exception) {
                sharedPreferences.edit().remove("recentSearchLocations").apply()
                emptyList()
            }
        }
        set(recentSearchLocations) = save(recentSearchLocations, "recentSearchLocations")

    var recentSearchPeriods: Map<String, Pair<BackendDateTimeInterval, ZoneId>>
        get() {
            return try {
                // After reading, only periods whose start lies after the current time in their own
                // zone are returned: a period starting tomorrow is kept, and one that began an
                // hour ago is dropped. Stored data is not rewritten here, so expired entries stay
                // in storage until the setter runs.
                val result = read<Map<String, Pair<BackendDateTimeInterval, ZoneId>>>(
                    "recentSearchPeriods", object : TypeReference<Map<String, Pair<BackendDateTimeInterval, ZoneId>>>() {}
                ) ?: emptyMap()
                // Keep only periods that start after the current time in their zone
                return result.filter { (_, period) -> period.first.fromDateTime > BackendDateTime(ZonedDateTime.now(period.second)) }
            } catch (exception: Exception) {
                sharedPreferences.edit().remove("recentSearchPeriods").apply()
                emptyMap()
            }
        }
        set(recentSearchPeriods) = save(recentSearchPeriods, "recentSearchPeriods")

    /**
     * The card last used to pay for a ride booking; null when none is stored or it cannot be read.
     */
    var lastChosenCreditCard: CreditCard?
        get() = read<CreditCard>("recentCreditCard", object : TypeReference<CreditCard>() {})
        set(lastChosenCreditCard) = save(lastChosenCreditCard, "recentCreditCard")
}
