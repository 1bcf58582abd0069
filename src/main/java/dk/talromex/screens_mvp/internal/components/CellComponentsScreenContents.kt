package dk.talromex.screens_mvp.internal.components

/**
 * The contents of the screen.
 * It has a single contents object for simplicity
 */
internal data object CellComponentsScreenContents
