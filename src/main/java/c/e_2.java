package c;

// The app's root composables, merged with library statics.
public final class e_2 {
    private e_2() {
    }

    // kotlin.ResultKt.throwOnFailure
    public static void V(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
