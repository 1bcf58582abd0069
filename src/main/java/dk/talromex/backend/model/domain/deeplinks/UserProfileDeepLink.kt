/*
 * A DeepLink variant carrying a Long id; data class equality compares the id.
 */
package dk.talromex.backend.model.domain.deeplinks

data class UserProfileDeepLink(val id: Long) : DeepLink() {
}
