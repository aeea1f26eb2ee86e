// Stand-in for the Data Layer's node client: answers from the paired watches in m6.PairedWatch.
package n6;

import java.util.List;

import l6.i_2;
import m6.PairedWatch;
import m6.n;

public final class e2_2 {
    /** Runs the call; the task fails when the call throws. */
    public i_2<String> d(int kind, o5.n call) {
        try {
            return new i_2<>(true, call.a.a());
        } catch (RuntimeException e) {
            return new i_2<>(false, null);
        }
    }

    /** The watches with the face app, connected or not. */
    public List<n> appNodes() {
        return PairedWatch.nodes(true);
    }

    public List<n> connectedNodes() {
        return PairedWatch.nodes(false);
    }
}
