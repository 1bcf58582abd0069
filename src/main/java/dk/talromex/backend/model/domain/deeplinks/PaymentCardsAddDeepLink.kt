/*
 * Parameterless deep link singleton, written to JSON as its type tag only.
 */
package dk.talromex.backend.model.domain.deeplinks

object PaymentCardsAddDeepLink : DeepLink()
