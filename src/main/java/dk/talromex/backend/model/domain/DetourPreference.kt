package dk.talromex.backend.model.domain

/**
 * How far a driver is willing to drive out of the way; sent as "none", "flexible" or
 * "<minutes>_minutes" (see DetourPreferenceMappers).
 */
sealed class DetourPreference
