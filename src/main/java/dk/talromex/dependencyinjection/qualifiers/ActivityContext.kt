package dk.talromex.dependencyinjection.qualifiers

import javax.inject.Qualifier

/**
 * Marks a Context that is the current activity. ActivityModule binds it for the Hilt graph and
 * modules.ActivityModule for the legacy graph.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ActivityContext
