/*
 * Jackson type token for reading a response body as Unit.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

internal class ReportUserType : TypeReference<Unit>()
