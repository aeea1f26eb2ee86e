// Stand-in for Play services' GoogleApi and its settings.
package n5;

public class d_2 {
    public static final class a_2 {
        /** The default settings. */
        public static final a_2 c = new a_2();
    }
}
