/*
 * Lets a host hand out its ActivityComponent, which FragmentComponent requires as a dependency.
 */
package dk.talromex.dependencyinjection.components

interface HasActivityComponent {
    fun getActivityComponent(): ActivityComponent
}
