/*
 * Fills a request body from the pagination's next-page payload, or with an empty body when there
 * is none, and in both cases declares the body's type as String.
 */
package dk.talromex.screens.users

import content.EmptyBody
import dk.talromex.backend.model.api.pagination.Pagination
import reflection.TypeInfo
import request.RequestBuilder
import kotlin.reflect.typeOf

class PostBodyBlock(
    private val pagination: Pagination,
) : (RequestBuilder) -> Unit {
    override fun invoke(
        post: RequestBuilder,
    ) {
        // Without a payload for the next page an empty body is sent.
        pagination.next.payload?.also {
            post.setBody(it)
            // The type info is set right after the body; if typeOf fails, its Kotlin type is left
            // null.
            post.setTypeInfo(
                TypeInfo(
                    String::class,
                    try {
                        typeOf<String>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        } ?: run {
            // Reached only when the payload is null, because also returns the non-null payload and
            // so skips the elvis branch.
            post.setBody(EmptyBody)
            post.setTypeInfo(
                TypeInfo(
                    String::class,
                    try {
                        typeOf<String>()
                    } catch (e: Throwable) {
                        null
                    },
                ),
            )
        }
    }
}
