/*
 * Ordered, serializable list of paragraphs forming one block of text.
 */
package dk.talromex.domain.model

import java.io.Serializable

data class Paragraphs(val items: List<Paragraph>) : Serializable {
    /**
     * Wraps a single Content as one untitled paragraph.
     */
    constructor(content: Content) : this(listOf(Paragraph(content = content)))
}
