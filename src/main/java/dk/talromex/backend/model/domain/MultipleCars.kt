/*
 * A keyless info variant with no data, tagged "multiple_cars".
 */
package dk.talromex.backend.model.domain

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("multiple_cars")
data object MultipleCars : KeylessInfo()
