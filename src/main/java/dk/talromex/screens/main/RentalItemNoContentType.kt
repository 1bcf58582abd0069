/*
 * Content-type function that maps any item, including null, to null.
 */
package dk.talromex.screens.main

private object RentalItemNoContentType : (Any?) -> Any? {

    override operator fun invoke(item: Any?): Any? {
        return null
    }
}
