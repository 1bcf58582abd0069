/*
 * Turns raw response text into typed Response values with the shared Jackson mapper.
 * getStatusAndBody splits a JSON envelope into its "status" string and its "data" text, and decode
 * or decodeWithError then read that text as S on "success", or treat it as a failure otherwise.
 * decodeWithoutStatusCheck skips the envelope and maps the whole text. Any exception is passed to
 * the errorHandler set by configure before a Failure is returned, so nothing is reported until
 * configure has run. The decode functions are inline and reified so their type parameters stay
 * known, which is why the members they use are marked @PublishedApi.
 */
package dk.talromex.backend.backend.coding

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.configuration.BackendConfigurable
import dk.talromex.backend.backend.configuration.BackendConfiguration
import dk.talromex.backend.backend.configuration.BackendParsingError
import dk.talromex.backend.data.mappers.DEFAULT_OBJECT_MAPPER

import org.json.JSONObject

internal class Decoder: BackendConfigurable {
    @PublishedApi
    internal val mapper: ObjectMapper = DEFAULT_OBJECT_MAPPER
    @PublishedApi
    internal var errorHandler: ((BackendParsingError) -> Unit)? = null

    /**
     * Throws on null text, on text that org.json cannot parse as an object, or when "status" is
     * absent; e.g. {"status":"success","data":[1,2]} gives ("success", "[1,2]").
     */
    @PublishedApi
    internal fun getStatusAndBody(data: String?): Pair<String, String> {
        if (data == null) {
            throw Exception("Tried to parse empty response")
        }
        val json = JSONObject(data)

        if (!json.has("status")) {
            throw Exception("Missing status in response")
        }

        // A missing "data" field is treated as an empty object
        val body: String = if (json.has("data")) {
            // Nested JSON is written back out as text, so the mapper parses it a second time.
            json.get("data").toString()
        } else {
            "{}"
        }

        return Pair(
            json.getString("status"),
            body
        )
    }

    override fun configure(configuration: BackendConfiguration) {
        errorHandler = configuration.errorHandler
    }

    /**
     * Any status other than exactly "success" returns Failure(Unit) without calling the handler;
     * only exceptions reach it.
     */
    inline fun <reified S> decode(data: String?): Response<S, Unit> {
        try {
            val (status, body) = getStatusAndBody(data)

            if (status == "success") {
                // The anonymous TypeReference keeps S's type arguments, so a List<Foo> is built
                // with Foo elements rather than maps.
                val response = mapper.readValue<S>(body ?: "", object: TypeReference<S>() {})
                return Response.Success(response)
            } else {
                return Response.Failure(Unit)
            }
        } catch (e: Exception) {
            errorHandler?.invoke(BackendParsingError(e))
            return Response.Failure(Unit)
        }
    }

    /**
     * Failure carries the decoded E for a non-success status, and null only when something threw.
     */
    inline fun <reified S, reified E> decodeWithError(data: String?): Response<S, E?> {
        try {
            val (status, body) = getStatusAndBody(data)
            return if (status == "success") {
                val response = mapper.readValue<S>(body ?: "", object: TypeReference<S>() {})
                Response.Success(response)
            } else {
                // A non-success body is decoded as the error type E
                val errorResponse = mapper.readValue<E>(body ?: "", object: TypeReference<E>() {})
                Response.Failure(errorResponse)
            }
        } catch (e: Exception) {
            errorHandler?.invoke(BackendParsingError(e))
            return Response.Failure(null)
        }
    }

    inline fun <reified S> decodeWithoutStatusCheck(data: String?): Response<S, Unit> {
        try {
            // Null input becomes an empty string, which Jackson rejects, so it ends in the catch
            // block.
            val response = mapper.readValue<S>(data ?: "", object: TypeReference<S>() {})
            return Response.Success(response)
        } catch (e: Exception) {
            errorHandler?.invoke(BackendParsingError(e))
            return Response.Failure(Unit)
        }
    }

}
