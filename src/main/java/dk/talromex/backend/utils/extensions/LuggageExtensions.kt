package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.Luggage

/**
 * The backend's name of a luggage size, the same string as its JSON value.
 */
fun Luggage.toBackendString(): String =
    when (this) {
        Luggage.SMALL -> Luggage.LUGGAGE_SMALL_BACKEND_STRING
        Luggage.MEDIUM -> Luggage.LUGGAGE_MEDIUM_BACKEND_STRING
        Luggage.LARGE -> Luggage.LUGGAGE_LARGE_BACKEND_STRING
    }
