// Stand-in for NoConnectionEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when no connection could be made.
package dk.brarono.library.network.events;

public class NoConnectionEvent {
}
