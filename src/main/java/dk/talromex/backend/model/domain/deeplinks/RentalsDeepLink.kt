/*
 * Singleton deep link with no fields beyond the subclass tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object RentalsDeepLink: DeepLink()
