// Stand-in for Play Billing's Purchase: one owned product of a product type.
package com.android.billingclient.api;

public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
    public final String productType;
    public final String productId;
    private final int state;

    /**
     * Play Billing's is built from JSON and signature.
     */
    public Purchase(String productType, String productId, int state) {
        this.productType = productType;
        this.productId = productId;
        this.state = state;
    }

    public int getPurchaseState() {
        return state;
    }
}
