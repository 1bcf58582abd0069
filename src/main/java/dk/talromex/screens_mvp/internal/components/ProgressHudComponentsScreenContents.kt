/*
 * Contents held in the HUD demo screen's state, one object with no fields.
 */
package dk.talromex.screens_mvp.internal.components

data object ProgressHudComponentsScreenContents
