// Stand-in for the paired Wear OS watches (a device): the phone's table of them, empty until a test or
// a run adds one. Each records the messages it receives.
package m6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PairedWatch implements n {
    public static final List<PairedWatch> ALL = new CopyOnWriteArrayList<>();
    public final String id;
    public final String name;
    public final boolean connected;
    public final boolean hasFaceApp;
    /** The package of the watch's companion app, or null. */
    public final String companionPackage;
    public final List<String> received = new CopyOnWriteArrayList<>();

    public PairedWatch(String id, String name, boolean connected, boolean hasFaceApp, String companionPackage) {
        this.id = id;
        this.name = name;
        this.connected = connected;
        this.hasFaceApp = hasFaceApp;
        this.companionPackage = companionPackage;
    }

    @Override
    public String a() {
        return id;
    }

    public static PairedWatch find(String nodeId) {
        for (PairedWatch watch : ALL) {
            if (watch.id.equals(nodeId)) {
                return watch;
            }
        }
        return null;
    }

    /** The connected watches, or those with the face app when withApp is set. */
    public static List<n> nodes(boolean withApp) {
        List<n> nodes = new ArrayList<>();
        for (PairedWatch watch : ALL) {
            if (withApp ? watch.hasFaceApp : watch.connected) {
                nodes.add(watch);
            }
        }
        return nodes;
    }
}
