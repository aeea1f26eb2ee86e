// Stand-in for Play services' client implementation (see n5.e_2).
package o5;

public final class m0_2 extends n5.e_2 {
}
