/*
 * Screen contents with no fields; the presenter sets this as the only value.
 */
package dk.talromex.screens_mvp.internal.animations

data object InternalAnimationsScreenContents
