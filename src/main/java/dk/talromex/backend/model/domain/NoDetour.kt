package dk.talromex.backend.model.domain

/**
 * I don't want any detour.
 */
data object NoDetour : DetourPreference()
