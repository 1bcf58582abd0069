/*
 * Defines the contract for screen arguments: deciding whether two argument objects denote the same
 * screen, deriving a string key from them, and trimming a list of arguments back to a root screen.
 * Implementations override the two default flags to change relaunch and flow-root behaviour.
 */
package dk.talromex.screens

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.domain.model.Identifiable
import dk.talromex.screens.rental_ad.edit.BaseRentalAdEditProfileScreenArgs
import kotlin.math.abs

interface ScreenArgs {

    /**
     * The getter is excluded from Jackson serialization, so this default flag is not written with
     * the arguments.
     */
    @get:JsonIgnore
    val rootScreenRelaunch: Boolean get() = false

    /**
     * Indicates, if this screen is the first / root screen of a screen flow.
     */
    val isFlowRoot: Boolean get() = true

    /**
     * Two args match when they share a runtime class or are both
     * BaseRentalAdEditProfileScreenArgs, and, if both are Identifiable, their identifiers are
     * equal.
     */
    @JsonIgnore
    fun isSameScreenThan(otherScreenArgs: ScreenArgs): Boolean =
        (
            javaClass == otherScreenArgs.javaClass ||
                (
                    this is BaseRentalAdEditProfileScreenArgs &&
                        otherScreenArgs is BaseRentalAdEditProfileScreenArgs
                    )
            ) &&
            if (this is Identifiable<*> && otherScreenArgs is Identifiable<*>) identifier == otherScreenArgs.identifier else true

    companion object {

        const val EXTRA_ARGS = "EXTRA_ARGS"

        /**
         * Null yields Missing; otherwise a class named FooScreenArgs with hash -42 gives "Foo-42",
         * and widening to Long before abs keeps Int.MIN_VALUE positive.
         */
        fun ScreenArgs?.toScreenKey(): ScreenKey =
            if (this != null) ScreenKey(javaClass.simpleName.replace("ScreenArgs", "-") + abs(hashCode().toLong()))
            else ScreenKey.Missing

        /**
         * Drops all items up to the last item matching the given [rootScreenPredicate].
         *
         * When [rootScreenRelaunch] is `false`, the matched item is dropped as well; otherwise it is kept.
         */
        fun List<ScreenArgs>.dropUntilRootScreen(
            rootScreenPredicate: ((ScreenArgs) -> Boolean)? = null,
            rootScreenRelaunch: Boolean = false
        ): List<ScreenArgs> {

            // Scans backwards; a null predicate or no match leaves index at -1 and returns the
            // list unchanged.
            val index = rootScreenPredicate
                ?.let { function ->
                    listIterator(size).let { iterator ->
                        var index = -1
                        while (iterator.hasPrevious()) {
                            val previous = iterator.previous()
                            if (function(previous)) {
                                // After previous(), nextIndex() is the index of the element just
                                // returned.
                                index = iterator.nextIndex()
                                break
                            }
                        }
                        index
                    }
                } ?: -1

            // For [A,B,C,D] matching B at index 1, no relaunch drops 2 and gives [C,D]; relaunch
            // drops 1 and gives [B,C,D].
            return if (index != -1) drop(index + if (!rootScreenRelaunch) 1 else 0) else this
        }
    }
}
