/*
 * Maps DetourPreference to and from its string form. It also registers Jackson converters in a
 * lazy module. NoDetour is "none" and FlexibleDetour is "flexible". LimitedDetour(15) is
 * "15_minutes", and toDetourPreference parses that string back.
 */
package dk.talromex.backend.data.mappers

import com.fasterxml.jackson.databind.module.SimpleModule
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.FlexibleDetour
import dk.talromex.backend.model.domain.LimitedDetour
import dk.talromex.backend.model.domain.NoDetour

val detourPreferenceJacksonModule by lazy {
    SimpleModule().apply {
        addSerializer(DetourPreferenceSerializer())
        addDeserializer(DetourPreference::class.java, DetourPreferenceDeserializer())
    }
}

fun DetourPreference.asString(): String {
    return when (this) {
        NoDetour -> "none"
        is LimitedDetour -> "$minutes$LIMITED_DETOUR_MINUTES_SUFFIX"
        FlexibleDetour -> "flexible"
    }
}

/**
 * Matching against asString() keeps both directions in sync. Any other string is treated as a
 * limited detour: "15_minutes" and plain "15" both give LimitedDetour(15), while "abc" throws
 * NumberFormatException.
 */
fun String.toDetourPreference(): DetourPreference {
    return when (this) {
        NoDetour.asString() -> NoDetour
        FlexibleDetour.asString() -> FlexibleDetour
        else -> LimitedDetour(removeSuffix(LIMITED_DETOUR_MINUTES_SUFFIX).toInt())
    }
}

/**
 * This suffix is appended in asString and stripped in toDetourPreference.
 */
private const val LIMITED_DETOUR_MINUTES_SUFFIX = "_minutes"
