/*
 * Groups the date and time converters into one lazily built Jackson module that
 * DEFAULT_OBJECT_MAPPER registers. It covers dates, backend date-times, times, year-months and
 * zone ids, each with a deserializer and a serializer.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId

val dateAndTimeJacksonModule by lazy {
    SimpleModule().apply {
        addDeserializer(LocalDate::class.java, BackendDateDeserializer())
        // Jackson reads map keys through a KeyDeserializer, not the value deserializer, so this
        // registration is what lets Map<LocalDate, …> fields be read.
        addKeyDeserializer(LocalDate::class.java, BackendDateKeyDeserializer())
        addSerializer(BackendDateSerializer())
        addDeserializer(BackendDateTime::class.java, BackendDateTimeDeserializer())
        addSerializer(BackendDateTimeSerializer())
        addDeserializer(LocalTime::class.java, BackendTimeDeserializer())
        addSerializer(BackendTimeSerializer())
        addDeserializer(YearMonth::class.java, YearMonthDeserializer())
        addSerializer(YearMonthSerializer())
        addDeserializer(ZoneId::class.java, ZoneIdDeserializer())
        addSerializer(ZoneIdSerializer())
    }
}
