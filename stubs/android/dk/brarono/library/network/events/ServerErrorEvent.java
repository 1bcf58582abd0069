// Stand-in for ServerErrorEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when the server answered with an error status.
package dk.brarono.library.network.events;

public class ServerErrorEvent {
}
