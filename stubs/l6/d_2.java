// Stand-in for Play services' OnCompleteListener.
package l6;

public interface d_2<T> {
    void a(i_2<T> task);
}
