// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.install;

public final class LessonScreensKt {
    public static final java.util.List lessons = java.util.Collections.emptyList();
}
