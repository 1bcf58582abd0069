/*
 * Stateless DetourPreference case with a single instance; data object supplies equals and
 * toString.
 */
package dk.talromex.backend.model.domain

data object FlexibleDetour : DetourPreference()
