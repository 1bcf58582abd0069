/*
 * Parameterless deep link; serialized as nothing but the "subclass" property.
 */
package dk.talromex.backend.model.domain.deeplinks

object ComponentsDeepLink: DeepLink()
