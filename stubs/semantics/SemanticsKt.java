// The readable name that the app's code gives to the semantics property contentDescription.
package semantics;

public final class SemanticsKt {
    private SemanticsKt() {
    }

    public static void setContentDescription(n0.h_2 receiver, String description) {
        n0.q_2.c(receiver, description);
    }
}
