// Stand-in for Play services' Api.
package n5;

public final class a_2 {
}
