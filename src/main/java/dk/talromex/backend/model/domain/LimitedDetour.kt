package dk.talromex.backend.model.domain

/**
 * A detour of at most [minutes] minutes.
 */
data class LimitedDetour(val minutes: Int) : DetourPreference()
