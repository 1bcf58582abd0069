/*
 * Jackson picks each location notice subtype by its "notice" property, using
 * UndefinedLocationNotice when unmatched or absent.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonTypeInfo

@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        use = JsonTypeInfo.Id.NAME,
        property = "notice",
        defaultImpl = UndefinedLocationNotice::class
)
sealed class LocationNotice
