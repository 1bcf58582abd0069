package dk.talromex.backend.utils.extensions

import org.threeten.bp.format.DateTimeFormatter

/**
 * The backend's date string (ISO yyyy-MM-dd) of a threetenbp date, the same as the java.time
 * DateAndTimeConversionExtensions.toBackendString().
 */
fun org.threeten.bp.LocalDate.toBackendString(): String = format(DateTimeFormatter.ISO_LOCAL_DATE)
