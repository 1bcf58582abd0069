/*
 * Named Jackson type reference that maps a body to Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

class UnlockGsmUnitTypeReference : TypeReference<Unit>() {}
