// Stand-in for Play Billing's QueryPurchasesParams and its builder.
package a3;

public final class k_2 {
    /** The product type. */
    public final String a;

    private k_2(String productType) {
        this.a = productType;
    }

    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        public String a;

        public k_2 a() {
            return new k_2(a);
        }
    }
}
