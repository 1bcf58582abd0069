/*
 * Exception subclass whose five constructors each forward their arguments unchanged to the
 * matching Exception constructor, so a message, a cause, or both can be attached.
 */
package dk.talromex.utils.bluetooth

class BluetoothException : Exception {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor(
        message: String?,
        cause: Throwable?,
        enableSuppression: Boolean,
        writableStackTrace: Boolean
    ) : super(message, cause, enableSuppression, writableStackTrace)
}
