// Stand-in for the Wear Data Layer's Node.
package m6;

public interface n {
    /** The node's id. */
    String a();
}
