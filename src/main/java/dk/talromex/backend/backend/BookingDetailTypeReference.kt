/*
 * Captures BookingDetail as a full type for the decoder's mapper to deserialize into.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rides.BookingDetail

internal class BookingDetailTypeReference : TypeReference<BookingDetail>()
