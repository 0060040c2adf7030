// Stand-in for androidx.core's FileProvider helper under its minified name: a belongsToRoot.
package G0;

public final class b_2 {
    private b_2() {
    }

    // Whether path lies in (or is) the root folder.
    public static boolean a(String path, String root) {
        String folder = root.endsWith("/") ? root : root + "/";
        return path.equals(root) || path.startsWith(folder);
    }
}
