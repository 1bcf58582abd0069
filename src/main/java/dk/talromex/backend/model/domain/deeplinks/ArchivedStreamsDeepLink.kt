/*
 * Parameterless deep link singleton whose JSON carries just its subclass tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object ArchivedStreamsDeepLink: DeepLink()
