/*
 * Common entry point through which each page opens its screen from typed arguments.
 */
package dk.talromex.screens

interface ScreenPage<in Args : ScreenArgs> {
    fun go(args: Args)
}
