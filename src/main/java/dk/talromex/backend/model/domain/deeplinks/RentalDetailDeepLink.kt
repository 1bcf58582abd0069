/*
 * Deep link carrying one Long id together with its type tag.
 */
package dk.talromex.backend.model.domain.deeplinks

data class RentalDetailDeepLink(val id: Long) : DeepLink()
