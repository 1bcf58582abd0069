package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

/**
 * TypeReference to Unit
 */
class MarkRenterValidationMessageViewedType : TypeReference<Unit>()
