/*
 * Deep link with no fields; its JSON is just the subclass tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object InternalFlowsDeepLink : DeepLink()
