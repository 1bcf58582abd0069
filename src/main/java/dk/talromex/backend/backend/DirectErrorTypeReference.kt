package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for the error body decoded by the direct request.
 */
class DirectErrorTypeReference : TypeReference<Unit>()
