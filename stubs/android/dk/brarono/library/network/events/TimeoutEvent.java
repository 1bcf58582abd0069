// Stand-in for TimeoutEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when a request timed out.
package dk.brarono.library.network.events;

public class TimeoutEvent {
}
