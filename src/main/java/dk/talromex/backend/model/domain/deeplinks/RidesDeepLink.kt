/*
 * Singleton deep link without data; JSON carries only its type tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object RidesDeepLink: DeepLink()
