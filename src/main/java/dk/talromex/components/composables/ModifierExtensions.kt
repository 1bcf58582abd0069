/*
 * Makes a modifier clickable only when a handler exists; null leaves the chain unchanged.
 */
package dk.talromex.components.composables

import androidx.compose.ui.Modifier

import androidx.compose.foundation.clickable

public fun Modifier.clickableOption(onClick: (() -> Unit)?): Modifier =
    this then (onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
