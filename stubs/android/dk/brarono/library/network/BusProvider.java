// Stand-in for BusProvider of the dk.brarono Android library (see dk/brarono/library/viewmodel/ViewModel.java): the
// one Otto bus of the process, on which RequestHandler posts the outcome of each request.
package dk.brarono.library.network;

import com.squareup.otto.Bus;

public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }
}
