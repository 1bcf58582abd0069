/*
 * Parameterless deep link; its JSON holds only the "subclass" type tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object ActiveStreamsDeepLink: DeepLink()
