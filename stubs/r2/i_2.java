// Stand-in for the Data Layer's companion-package lookup of a node.
package r2;

import m6.PairedWatch;
import n6.e2_2;

public final class i_2 {
    private final String nodeId;

    public i_2(e2_2 client, String nodeId, int kind) {
        this.nodeId = nodeId;
    }

    /** The node's companion package; throws for a node that is not paired. */
    public String a() {
        PairedWatch watch = PairedWatch.find(nodeId);
        if (watch == null) {
            throw new IllegalStateException("Unknown node " + nodeId);
        }
        return watch.companionPackage;
    }
}
