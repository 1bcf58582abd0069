/*
 * Empty singleton contents, so the screen state carries no data.
 */
package dk.talromex.screens_mvp.internal.components

data object StreamComponentsScreenContents
