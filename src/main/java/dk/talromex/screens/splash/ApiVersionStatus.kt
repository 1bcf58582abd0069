/*
 * Four API version states; SplashScreenContents holds one of them, or null.
 */
package dk.talromex.screens.splash

enum class ApiVersionStatus {
    DEPRECATED,
    ERROR,
    REMOVED,
    SUPPORTED
}
