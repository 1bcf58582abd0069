/*
 * Parameterless deep link, serialized as just its "subclass" property.
 */
package dk.talromex.backend.model.domain.deeplinks

object RenterValidationDeepLink : DeepLink()
