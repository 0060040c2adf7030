// Stand-in for androidx.compose.ui.node.ComposeUiNode's companion: the node factory and setters of
// the UI stand-in (h0.i_2); the locals setter takes the runtime's own CompositionLocalMap.
package androidx.compose.ui.node;

public interface ComposeUiNode {
    Companion Companion = new Companion();

    final class Companion {
        private static final h0.h_2 SET_LOCALS = (node, locals) -> {
            node.setLocals((androidx.compose.runtime.CompositionLocalMap) locals);
            return kotlin.Unit.INSTANCE;
        };

        private Companion() {
        }

        public h0.n_2 getConstructor() {
            return h0.i_2.b;
        }

        public h0.h_2 getSetMeasurePolicy() {
            return h0.i_2.e;
        }

        public h0.h_2 getSetResolvedCompositionLocals() {
            return SET_LOCALS;
        }

        public h0.h_2 getSetCompositeKeyHash() {
            return h0.i_2.f;
        }

        public h0.h_2 getSetModifier() {
            return h0.i_2.c;
        }
    }
}
