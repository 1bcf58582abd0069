/*
 * Stateless location notice registered under the JSON type name no_connection.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("no_connection")
object NoConnectionLocationNotice: LocationNotice()
