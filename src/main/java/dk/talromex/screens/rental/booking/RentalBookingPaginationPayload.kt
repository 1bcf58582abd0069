/*
 * Writes the next-page request body from a Pagination: when invoked with an e_2 builder, it passes
 * pagination.next.payload to builder.k, or c_2.a when that payload is null, and then passes an a_2
 * built for String to builder.l.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ha.c_2
import Ra.a_2
import dk.talromex.backend.model.api.pagination.Pagination
import kotlin.reflect.typeOf

interface RentalBookingPaginationPayload : (e_2) -> Unit


/**
 * Keeps the Pagination given at construction; next.payload is read again on each invoke.
 */
private class RentalBookingPaginationPayloadImpl(
    private val pagination: Pagination,
) : RentalBookingPaginationPayload {
    override fun invoke(builder: e_2) {
        val payload = pagination.next.payload
        // Without a payload for the next page the request is sent with an empty body
        if (payload == null) {
            builder.k(c_2.a)
            // Both branches give builder.l the same String type, and a throwing typeOf leaves that
            // type null.
            val bodyType = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            builder.l(a_2(String::class, bodyType))
        } else {
            builder.k(payload)
            val bodyType = try {
                typeOf<String>()
            } catch (e: Throwable) {
                null
            }
            builder.l(a_2(String::class, bodyType))
        }
    }
}

fun RentalBookingPaginationPayload(pagination: Pagination): RentalBookingPaginationPayload = RentalBookingPaginationPayloadImpl(pagination)
