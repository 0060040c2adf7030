// Stand-in for androidx.compose.ui.node.OwnedLayer under a made-up name: what the node tree asks of a
// graphics layer (LayerWrapper).
package node;

import functions.ComposeAction;
import functions.ComposeProducer;
import geometry.MutableBounds;
import graphics.DrawCanvas;
import graphics.LayerProperties;
import render.LayerHandle;

public interface LayerContract {
    void destroy();

    void mapBounds(MutableBounds bounds, boolean inverse);

    boolean isInLayer(long position);

    long mapOffset(long point, boolean inverse);

    void draw(DrawCanvas canvas, LayerHandle parentLayer);

    void move(long position);

    void invalidate();

    void reuse(ComposeAction drawBlock, ComposeProducer invalidateParentLayer);

    void resize(long size);

    void applyProperties(LayerProperties properties);

    void updateDisplayList();
}
