package dk.talromex.presentation

import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.FlexibleDetour
import dk.talromex.backend.model.domain.LimitedDetour
import dk.talromex.backend.model.domain.NoDetour
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import java.time.Duration

/**
 * The driver's detour preference as a passenger reads it: none, flexible, or the longest detour
 * time.
 */
fun DetourPreference.asPassengerPresentationString(): String = when (this) {
    NoDetour -> L10n.Detour.Options.Title.none
    FlexibleDetour -> L10n.Detour.Options.Title.flexible
    is LimitedDetour -> L10n.Detour.Options.Title.time(Duration.ofMinutes(minutes.toLong()).toPresentationString())
}
