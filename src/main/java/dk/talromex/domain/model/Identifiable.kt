/*
 * Gives a model a non-null typed identifier that Jackson ignores.
 */
package dk.talromex.domain.model

import com.fasterxml.jackson.annotation.JsonIgnore

interface Identifiable<T : Any> {
    @get:JsonIgnore
    val identifier: T
}
