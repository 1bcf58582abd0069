// Stand-in for ServerSuccessEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when a request answered 2xx with no body.
package dk.brarono.library.network.events;

public class ServerSuccessEvent {
}
