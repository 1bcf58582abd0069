/*
 * Deep link identified by one Long id beside its subclass tag.
 */
package dk.talromex.backend.model.domain.deeplinks

data class RentalAdDeepLink(val id: Long) : DeepLink()
