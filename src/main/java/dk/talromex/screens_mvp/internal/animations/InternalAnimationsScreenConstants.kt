/*
 * Names the argument key under which an animation's JSON is passed.
 */
package dk.talromex.screens_mvp.internal.animations

object InternalAnimationsScreenConstants {
	const val EXTRA_ANIMATION = "animation"
}
