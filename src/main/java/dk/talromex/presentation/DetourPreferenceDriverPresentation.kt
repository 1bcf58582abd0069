package dk.talromex.presentation

import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.FlexibleDetour
import dk.talromex.backend.model.domain.LimitedDetour
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import java.time.Duration

/**
 * The detour preference as the driver picks it when offering a ride: none, flexible, or the
 * longest detour time.
 */
fun DetourPreference.asDriverPresentationString(): String = when (this) {
    NoDetour -> L10n.Detour.Options.Title.none
    FlexibleDetour -> L10n.Detour.Options.Title.flexible
    is LimitedDetour -> L10n.Detour.Options.Title.time(Duration.ofMinutes(minutes.toLong()).toPresentationString())
}

/**
 * Plain-function form of [asDriverPresentationString], for callers that map with it.
 */
@JvmName("asDriverPresentationStringOf")
fun asDriverPresentationString(detourPreference: DetourPreference): String = detourPreference.asDriverPresentationString()
