/*
 * Singleton deep link without data; JSON has only its type tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object DateTimesDeepLink : DeepLink()
