/*
 * Content-type function that returns null for every item it receives.
 */
package dk.talromex.screens.main

private object HeaderItemNoContentType : (Any?) -> Any? {

    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
