// Stand-in for Play services' Feature.
package m5;

public final class d_2 {
}
