// Stand-in for Compose UI's WrapperRenderNodeLayerHelperMethods under a made-up name: tells the view's
// parent that a descendant was invalidated.
package app.focus;

public final class DescendantInvalidator {
    public static final DescendantInvalidator instance = new DescendantInvalidator();

    public void onInvalidated(FocusableView view) {
        android.view.ViewParent parent = view.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(view, view);
        }
    }
}
