// Stand-in for AuthFailureEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when the server refused the credentials (401/403).
package dk.brarono.library.network.events;

public class AuthFailureEvent {
}
