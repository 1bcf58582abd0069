package dk.talromex.screens_mvvm.main

import a1.k1_2
import v4.u_2

class TalroMexAppStateHolder(
    val navController: u_2,
    val scaffoldState: k1_2
) {
    val currentRoute: String?
        get() = navController.B()?.q()

    fun navigateToRoute(route: String) {
        // Re-selecting the current route does nothing; a null currentRoute never matches, so
        // navigation then proceeds.
        if (route != currentRoute) {
            navController.P(route) {
                h(true)
                k(true)
                g(findStartDestination(navController.D()).m()) {
                    c(true)
                }
            }
        }
    }

    fun navigateUp() = navController.V()
}
