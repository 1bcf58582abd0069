package dk.talromex.backend.utils.extensions

import Ga.h_2

object ContentTypeExtensions {
    /**
     * The string template accepts any return type of i().
     */
    fun h_2.toBasicMimeTypeString(): String = "${this.i()}"
}
