/*
 * Declares ResponseCallback, a listener that receives one decoded Response and returns nothing.
 */
package dk.talromex.backend.backend

typealias ResponseCallback<S, E> = (Response<S, E>) -> Unit
