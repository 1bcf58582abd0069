package dk.talromex.dependencyinjection.qualifiers

import javax.inject.Qualifier

/**
 * Marks a Context that is the application itself. ApplicationModule binds it for the Hilt graph
 * and modules.ApplicationModule for the legacy graph.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class ApplicationContext
