package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class TimeFromRideAgentTimeOfDayDeserializer : StdDeserializer<LocalTime>(LocalTime::class.java) {
    companion object {
        /**
         * The Z is quoted as a literal, so the offset is not parsed from these timestamps; they are
         * read as UTC.
         */
        private const val DATE_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        private const val DATE_FORMAT_TIMEZONED_STRING = "yyyy-MM-dd'T'HH:mm:ssZ"

        private const val DATE_FORMAT_TIMEZONED_WITH_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.S'Z'"

        // eg. 13:30
        private const val DATE_FORMAT_TIME_OF_DAY_STRING = "HH:mm"
    }

    private fun attemptParseDateUsingFormat(dateString: String, format: String): Date? {
        var date: Date? = null

        try {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            // Formats with a literal Z parse as UTC, others in the default zone; formatting uses the
            // default zone, so 13:30 with offset +0100 becomes 14:30 on a device at UTC+2.
            formatter.timeZone = if (format.endsWith("'Z'")) TimeZone.getTimeZone("UTC") else TimeZone.getDefault()
            date = formatter.parse(dateString)
        } catch (e: ParseException) {
            // NO-OP
        }

        return date
    }

    private fun getTransformedTimeOfDay(timeOfDay: String): String {
        // Attempt to parse the date using different formats
        // If parsing is successful format it to DATE_FORMAT_TIME_OF_DAY_STRING
        // Otherwise return the original time of day string
        return (attemptParseDateUsingFormat(timeOfDay, DATE_FORMAT_STRING)
            ?: attemptParseDateUsingFormat(timeOfDay, DATE_FORMAT_TIMEZONED_STRING)
            ?: attemptParseDateUsingFormat(timeOfDay, DATE_FORMAT_TIMEZONED_WITH_MILLIS)
            ?: attemptParseDateUsingFormat(timeOfDay, DATE_FORMAT_TIME_OF_DAY_STRING))
            ?.let { date ->
                SimpleDateFormat(DATE_FORMAT_TIME_OF_DAY_STRING, Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }.format(date)
            }
            ?: timeOfDay
    }

    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): LocalTime {
        return with(DateAndTimeConversionExtensions) {
            getTransformedTimeOfDay(p.text).toBackendTime()
        }
    }
}
