/*
 * Receives the final outcome of a Facebook sign-in, as either a success or an error.
 */
package dk.talromex.utils.auth

interface FacebookLoginCallback {

    fun onSuccess(result: FacebookLoginResult)

    fun onError(error: FacebookLoginError)
}
