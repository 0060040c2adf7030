// Stand-in for Compose UI's key helpers under a made-up name: Key(nativeKeyCode) and
// KeyEventType.equals.
package support;

public final class InputSupport {
    private InputSupport() {
    }

    public static long keyOf(int keyCode) {
        return (long) keyCode << 32;
    }

    public static boolean typeEquals(int a, int b) {
        return a == b;
    }
}
