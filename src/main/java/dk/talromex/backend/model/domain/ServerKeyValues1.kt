package dk.talromex.backend.model.domain

/**
 * Values a screen sends back to the server, keyed by the server's key; a key may hold null while
 * nothing is chosen.
 */
open class ServerKeyValues1<T : Any> : LinkedHashMap<String, T?>() {
    companion object {
        /**
         * The entries whose value is not null, as a plain map.
         */
        fun <T : Any> flattenValuesNotNull(serverKeyValues: ServerKeyValues1<T>): Map<String, T> =
            serverKeyValues.entries
                .mapNotNull { (key, value) -> value?.let { key to it } }
                .toMap()
    }
}
