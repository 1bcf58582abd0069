package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Values a screen sends back to the server, keyed by the server's key; a key may hold null while
 * nothing is chosen. A value is either of the screen's type T (e.g. the chosen ids) or a String
 * (e.g. a text field or a single choice); it is written to JSON as the bare value.
 */
open class TypedServerKeyValues<T : Any> : LinkedHashMap<String, TypedServerKeyValues.Value<T>?>() {

    fun newValue(value: T): Value<T> = Value.TypeA(value)

    fun newValue(value: String): Value<T> = Value.StringValue(value)

    sealed interface Value<out T : Any> {
        /** If is of the type T, returns it, null otherwise */
        @get:JsonIgnore
        val ifTypeAOrNull: T? get() = (this as? TypeA<T>)?.value
        /** If is a String, returns it, null otherwise */
        @get:JsonIgnore
        val ifStringOrNull: String? get() = (this as? StringValue)?.value

        data class TypeA<out T : Any>(@get:JsonValue val value: T) : Value<T>

        data class StringValue(@get:JsonValue val value: String) : Value<Nothing>

        companion object {
            // Read back from saved state: a JSON string is a String value, anything else (the
            // array of ids) the T value.
            @JvmStatic
            @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
            fun <T : Any> fromJson(value: Any): Value<T> =
                if (value is String) StringValue(value) else @Suppress("UNCHECKED_CAST") TypeA(value as T)
        }
    }

    companion object {
        /**
         * The entries whose value is not null, as a plain map.
         */
        fun <T : Any> flattenValuesNotNull(serverKeyValues: TypedServerKeyValues<T>): Map<String, Value<T>> =
            serverKeyValues.entries
                .mapNotNull { (key, value) -> value?.let { key to it } }
                .toMap()
    }
}
