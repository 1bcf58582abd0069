/*
 * Parameterless deep link; JSON form holds only the "subclass" tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object RentalAdsDeepLink : DeepLink()
