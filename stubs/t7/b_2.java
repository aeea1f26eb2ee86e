// Stand-in for the ads manager: there are no ads here.
package t7;

public final class b_2 {
}
