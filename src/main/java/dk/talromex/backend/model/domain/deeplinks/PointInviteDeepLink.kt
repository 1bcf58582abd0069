/*
 * Singleton deep link holding no data beyond its JSON type tag.
 */
package dk.talromex.backend.model.domain.deeplinks

object PointInviteDeepLink : DeepLink()
