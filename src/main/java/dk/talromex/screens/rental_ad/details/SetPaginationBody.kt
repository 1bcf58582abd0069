/*
 * Sets the request body for the next pagination page, using the payload stored in the pagination's
 * next link.
 */
package dk.talromex.screens.rental_ad.details

import Ba.HttpRequestBuilder
import Ha.EmptyBody
import Ra.TypeInfo
import dk.talromex.backend.model.api.pagination.Pagination
import kotlin.reflect.KType
import kotlin.reflect.typeOf

internal class SetPaginationBody(
    private val pagination: Pagination,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        val nextUrlPayload = pagination.next.payload
        // If typeOf fails, the body type is built from the String class alone.
        val stringType: KType? = try {
            typeOf<String>()
        } catch (e: Throwable) {
            null
        }
        // With no payload the body is EmptyBody; in both branches the declared body type stays
        // String.
        if (nextUrlPayload == null) {
            builder.body = EmptyBody
            builder.bodyType = TypeInfo(String::class, stringType)
        } else {
            builder.body = nextUrlPayload
            builder.bodyType = TypeInfo(String::class, stringType)
        }
    }
}
