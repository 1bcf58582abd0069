/*
 * Singleton LocationNotice subtype that adds no state or behavior.
 */
package dk.talromex.backend.model.domain.rental

object UndefinedLocationNotice : LocationNotice()
