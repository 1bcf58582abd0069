/*
 * Gives the decoder's mapper the Dashboard type to deserialize a reply into.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.Dashboard

internal class DashboardTypeReference : TypeReference<Dashboard>()
