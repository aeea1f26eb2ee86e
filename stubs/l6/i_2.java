// Stand-in for Play services' Task: already complete.
package l6;

public final class i_2<T> {
    private final boolean successful;
    private final T result;

    public i_2(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    /** Whether it succeeded. */
    public boolean p() {
        return successful;
    }

    /** Its result. */
    public T m() {
        return result;
    }

    /** Adds a completion listener, which runs at once. */
    public void b(d_2<T> listener) {
        // Runs inline; Play services posts to main thread.
        listener.a(this);
    }
}
