// Stand-in for DownloadCompletedEvent of the dk.brarono Android library (see dk/brarono/library/network/RequestHandler.java):
// posted on the bus when a request answered 2xx with a body.
package dk.brarono.library.network.events;

public class DownloadCompletedEvent {
}
