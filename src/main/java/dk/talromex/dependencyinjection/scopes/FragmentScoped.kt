package dk.talromex.dependencyinjection.scopes

/**
 * RUNTIME retention keeps this annotation visible to reflection while running.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScoped
