package dk.talromex.backend.model.domain

/**
 * A [BackendDateTimeInterval] read in one time zone, see toLocalizedDateTimeInterval.
 */
data class LocalizedDateTimeInterval(
    val fromDateTime: LocalizedDateTime,
    val toDateTime: LocalizedDateTime,
)
