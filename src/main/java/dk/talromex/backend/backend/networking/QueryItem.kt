/*
 * Builds URL query fragments: each QueryItem holds one fragment, and toQuery joins a list of them
 * with "&". Only string values are percent-encoded; keys are inserted as given.
 */
package dk.talromex.backend.backend.networking

import java.net.URLEncoder
import java.util.Locale

class QueryItem {
    val query: String

    constructor(key: String, value: String) {
        this.query = "$key=${urlEncode(value)}"
    }

    constructor(key: String, value: Int) {
        this.query = "$key=$value"
    }

    constructor(key: String, value: Boolean) {
        this.query = "$key=$value"
    }

    constructor(key: String, value: Double) {
        // %f gives six decimals with a dot, so 1.5 gives "k=1.500000".
        this.query = String.format(Locale.ROOT, "$key=%f", value)
    }

    constructor(key: String, value: Long) {
        this.query = "$key=$value"
    }

    /**
     * ["a","b"] gives "k[]=a&k[]=b", and an empty list gives "".
     */
    constructor(key: String, values: List<String>) {
        query = values.joinToString(separator = "&") {
            "$key[]=${urlEncode(it)}"
        }
    }

}

/**
 * URLEncoder writes a space as "+", so "a b" gives "a%20b".
 */
internal fun urlEncode(string: String) = URLEncoder.encode(string, "UTF-8").replace("+", "%20")
fun List<QueryItem>.toQuery() = map { it.query }.joinToString(separator = "&")
