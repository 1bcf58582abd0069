/*
 * A paragraph's content is exactly one of three variants: body text, bullet items, or nothing.
 */
package dk.talromex.domain.model

import java.io.Serializable

sealed class Content : Serializable {
    data class Body(val body: String) : Content()
    data class BulletList(val listItems: List<String>) : Content()
    object Empty : Content()
}
