/*
 * A DeepLink variant carrying one Long id; equal ids make equal links.
 */
package dk.talromex.backend.model.domain.deeplinks

data class StreamDeepLink(val id: Long) : DeepLink() {
}
