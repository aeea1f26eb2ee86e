// Stand-in for the Wear Data Layer's features.
package m6;

public final class w_2 {
    public static final m5.d_2 a = new m5.d_2();
}
