// Stand-in for Play Billing's client params.
package a3;

public final class f_2 {
}
