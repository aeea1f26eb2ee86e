// Stand-in for Play services' TaskApiCall and its builder.
package o5;

public final class n {
    public final r2.i_2 a;

    private n(r2.i_2 call) {
        this.a = call;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        /** The remote call. */
        public r2.i_2 a;
        /** The features it needs. */
        public m5.d_2[] c;
        /** The method key. */
        public int d;

        public n a() {
            return new n(a);
        }
    }
}
