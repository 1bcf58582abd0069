/*
 * Deep link identified by a single Long id in its JSON.
 */
package dk.talromex.backend.model.domain.deeplinks

data class RideDeepLink(val id: Long) : DeepLink()
