// Area B (Wiggle World) scaffold: only the name of SettingRow, whose restart the jar's
// ContentRendererLambda shares, while src/main/java/app/install/LessonScreensKt.java stays excluded.
// Nothing in area B calls it. Delete this file once the real one compiles.
package app.install;

public final class LessonScreensKt {
    private LessonScreensKt() {
    }

    public static void SettingRow(String title, String description, boolean checked, E1.c_2 onChecked, z.p_2 composer, int changed) {
        throw new UnsupportedOperationException("SettingRow is in the real LessonScreensKt");
    }
}
