// Stand-in for androidx.compose.ui.node.DelegatingNode under a made-up name: a node that hands its work
// to a chain of delegates.
package app.ui.layout;

public abstract class DelegatingNode extends app.ui.node.BubbleField {
    public app.ui.node.BubbleField delegate;
}
