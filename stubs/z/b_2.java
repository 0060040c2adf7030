// Stand-in for the runtime's snapshot-state factory class under its minified name: compiled code
// reads b only to have the class initialised before it makes a state.
package z;

public final class b_2 {
    public static final int b = 0;

    private b_2() {
    }
}
