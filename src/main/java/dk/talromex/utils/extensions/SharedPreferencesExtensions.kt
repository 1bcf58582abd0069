/*
 * Stores and reads typed values as JSON strings in SharedPreferences through a Jackson
 * ObjectMapper, so putJSON writes what getJSON reads back under the same key.
 */
package dk.talromex.utils.extensions

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.core.logger.Logger

inline fun <reified T> SharedPreferences.getJSON(key: String, logger: Logger, objectMapper: ObjectMapper): T? {
    var values: T? = null
    val json = getString(key, null)
    if (json != null) {
        try {
            // The anonymous TypeReference carries the reified T, so generic types such as lists
            // keep their element type when deserialized.
            values = objectMapper.readValue<T>(json, object : TypeReference<T>() {})
        } catch (e: Exception) {
            // Log and remove the corrupted data
            edit().remove(key).apply()
            logger.logException(RuntimeException("Error deserializing value of type ${T::class.qualifiedName} using preferences key $key"))
        }
    }
    return values
}

inline fun <reified T> SharedPreferences.Editor.putJSON(key: String, value: T?, logger: Logger, objectMapper: ObjectMapper) {
    if (value != null) {
        try {
            val json = objectMapper.writeValueAsString(value)
            putString(key, json)
        } catch (e: Exception) {
            // Log and remove the corrupted data
            remove(key)
            logger.logException(RuntimeException("Error serializing value of type ${T::class.qualifiedName} using preferences key $key"))
        }
    } else {
        // A null value removes the key, so getJSON then returns null.
        remove(key)
    }
    // Applied in every branch, so all pending edits on this editor are committed asynchronously as
    // well.
    apply()
}
