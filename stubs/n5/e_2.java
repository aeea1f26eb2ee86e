// Stand-in for Play services' GoogleApiClient: once connected, it reaches the paired watches in
// m6.PairedWatch.
package n5;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.List;

import m6.PairedWatch;
import m6.n;

public abstract class e_2 {
    private volatile boolean connected;

    /** Connects, blocking. */
    public void d() {
        connected = true;
    }

    public List<n> connectedNodes() {
        return connected ? PairedWatch.nodes(false) : List.of();
    }

    /** Sends a message to a node; false when it could not be delivered. */
    public boolean sendMessage(String nodeId, String path, byte[] data) {
        PairedWatch watch = PairedWatch.find(nodeId);
        if (!connected || watch == null || !watch.connected) {
            return false;
        }
        watch.received.add(new String(data, StandardCharsets.UTF_8));
        return true;
    }

    public static final class a_2 {
        public a_2(Context context) {
        }

        /** Adds an API. */
        public a_2 a(n5.a_2 api) {
            return this;
        }

        public e_2 b() {
            return new o5.m0_2();
        }
    }
}
