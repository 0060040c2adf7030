// Stand-in for a Compose runtime class whose static b the app's compiled code reads, and drops, before
// it makes an int state (the read that loads the class).
package z;

public final class b_2 {
    public static final int b = 0;

    private b_2() {
    }
}
