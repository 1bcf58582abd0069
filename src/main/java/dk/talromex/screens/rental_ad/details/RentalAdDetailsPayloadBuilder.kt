/*
 * Acts as a request-builder function that sets the request body and its type description; a null
 * payload yields an empty body, otherwise the payload itself is sent.
 */
package dk.talromex.screens.rental_ad.details

import request.RequestBuilder

import content.EmptyBody

import typeinfo.TypeInfo

import dk.talromex.backend.model.domain.ApiScreenServerKeyValues

import kotlin.reflect.typeOf

/**
 * Handles RentalAdDetails Payload Building
 * - Sets the payload and Type as body on request
 */
class RentalAdDetailsPayloadBuilder(private val payload: ApiScreenServerKeyValues?) : (RequestBuilder) -> Unit {

    override fun invoke(post: RequestBuilder) {
        // Both branches attach the same type info, so only the body differs between a null and a
        // present payload.
        if (payload == null) {
            post.apply {
                body(EmptyBody)
                typeInfo(
                        TypeInfo(
                                ApiScreenServerKeyValues::class,
                                try {
                                    // If typeOf throws, the TypeInfo falls back to a null type and
                                    // keeps only the class reference.
                                    typeOf<ApiScreenServerKeyValues>()
                                } catch (e: Throwable) {
                                    null
                                }))
            }
        } else {
            post.apply {
                body(payload)
                typeInfo(
                        TypeInfo(
                                ApiScreenServerKeyValues::class,
                                try {
                                    typeOf<ApiScreenServerKeyValues>()
                                } catch (e: Throwable) {
                                    null
                                }))
            }
        }
    }
}
