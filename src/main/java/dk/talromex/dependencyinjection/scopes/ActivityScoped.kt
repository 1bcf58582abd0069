/*
 * JSR-330 scope annotation for activity-lifetime bindings, retained at runtime.
 */
package dk.talromex.dependencyinjection.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
