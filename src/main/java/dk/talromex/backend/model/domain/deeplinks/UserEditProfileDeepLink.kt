/*
 * A parameterless DeepLink variant, held as one shared singleton instance.
 */
package dk.talromex.backend.model.domain.deeplinks

object UserEditProfileDeepLink : DeepLink() {
}
