/*
 * Deep link without parameters; serialized with only the "subclass" property.
 */
package dk.talromex.backend.model.domain.deeplinks

object PaymentCardsDeepLink: DeepLink()
