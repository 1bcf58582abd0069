/*
 * Optional heading paired with one Content; untitled paragraphs leave title null.
 */
package dk.talromex.domain.model

import java.io.Serializable

data class Paragraph(val title: String? = null, val content: Content) : Serializable
