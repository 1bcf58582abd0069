/*
 * True when text differs from the value stored under key, which also holds when nothing is stored
 * there.
 */
package dk.talromex.screens.rental_ad.edit

internal fun textFieldChanged(contents: RentalAdEditCoHostScreenContents, text: String, key: String): Boolean = text !=
        contents.updatedServerKeyValues[key]?.ifStringOrNull
