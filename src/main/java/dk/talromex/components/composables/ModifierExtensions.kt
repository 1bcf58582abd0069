package dk.talromex.components.composables

import n1.Modifier

import o0.clickable

/**
 * A null onClick leaves the chain unchanged, so nothing becomes clickable.
 */
public fun Modifier.clickableOption(onClick: (() -> Unit)?): Modifier =
    this then (onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier)
