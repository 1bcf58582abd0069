/*
 * A Jackson type token that lets the mapper read a reply body as Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

class ClearDatesType: TypeReference<Unit>()
