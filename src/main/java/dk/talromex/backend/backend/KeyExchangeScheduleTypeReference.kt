/*
 * Gives the decoder's mapper the KeyExchangeSchedule type to deserialize a reply into.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule

internal class KeyExchangeScheduleTypeReference : TypeReference<KeyExchangeSchedule>()
