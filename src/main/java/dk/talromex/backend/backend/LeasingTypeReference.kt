/*
 * Captures the Leasing type so the Jackson mapper can deserialize into it.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.leasing.Leasing

internal class LeasingTypeReference : TypeReference<Leasing>()
