/*
 * Draws one of nine small icons on the receiver draw scope, centred on a packed point and scaled
 * by a float size; index selects the icon. Each branch casts the receiver to the scope, the center
 * to a PackedPoint and the scale to a Float. It then places every coordinate as the center plus or
 * minus a fraction of that size, so each icon grows linearly with it.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

import app.atom.draw.ElementTable;
import app.compose.ComposeScopedAction;
import app.draw.BrushKt;
import app.draw.CanvasLayers;
import app.draw.ColorConverter;
import app.draw.DrawScope;
import app.draw.PathBuilder;
import app.draw.StrokeStyle;
import app.geometry.PackedPoint;
import app.geometry.PointFactory;
import app.math.MathUtils;
import app.render.JarScreens;
import app.ui.draw.DrawingHelpers;
import kotlin.Unit;
import theme.PaletteKt;

public final class ShapeDrawer implements ComposeScopedAction {
    public ShapeDrawer(int index) {
        // index is fixed when the object is built. The values 0 to 7 select specific shapes, and
        // any other value falls through to the default flame.
        this.index = index;
    }

    public final int index;

    @Override
    public final Object invoke(Object receiver, Object center, Object scale) {
        switch (index) {
            case 0: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                // Unboxing throws NullPointerException if scale is null.
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                PathBuilder path = ColorConverter.createPath();
                // Case 0 builds a symmetric closed outline from three cubic curves. It starts at
                // the top point (cx, cy-0.85s), bulges right to (cx+0.6s, cy+0.3s), and runs under
                // the bottom to (cx-0.6s, cy+0.3s). It then curves back to the start. With s = 100
                // and center (200, 200), the points are (200, 115), (260, 230) and (140, 230).
                path.moveTo(
                        PackedPoint.unpackX(pk.packed),
                        PackedPoint.unpackY(pk.packed) - minSize * 0.85f
                );
                path.cubicTo(
                        PackedPoint.unpackX(pk.packed) + minSize * 0.15f,
                        PackedPoint.unpackY(pk.packed) - minSize * 0.4f,
                        PackedPoint.unpackX(pk.packed) + minSize * 0.65f,
                        PackedPoint.unpackY(pk.packed),
                        PackedPoint.unpackX(pk.packed) + minSize * 0.6f,
                        PackedPoint.unpackY(pk.packed) + minSize * 0.3f
                );
                // Both control points sit at cy+0.8s and the endpoints at cy+0.3s, so the curve
                // bottoms out at t = 0.5 at cy+0.675s (0.125·0.3 + 0.75·0.8 + 0.125·0.3).
                path.cubicTo(
                        PackedPoint.unpackX(pk.packed) + minSize * 0.55f,
                        PackedPoint.unpackY(pk.packed) + minSize * 0.8f,
                        PackedPoint.unpackX(pk.packed) - minSize * 0.55f,
                        PackedPoint.unpackY(pk.packed) + minSize * 0.8f,
                        PackedPoint.unpackX(pk.packed) - minSize * 0.6f,
                        PackedPoint.unpackY(pk.packed) + minSize * 0.3f
                );
                path.cubicTo(
                        PackedPoint.unpackX(pk.packed) - minSize * 0.65f,
                        PackedPoint.unpackY(pk.packed),
                        PackedPoint.unpackX(pk.packed) - minSize * 0.15f,
                        PackedPoint.unpackY(pk.packed) - minSize * 0.4f,
                        PackedPoint.unpackX(pk.packed),
                        PackedPoint.unpackY(pk.packed) - minSize * 0.85f
                );
                path.close();
                // The closed path is filled with the palette ACCENT colour.
                DrawScope.drawPath$default(scope, path, PaletteKt.ACCENT, null, 60);
                return Unit.INSTANCE;
            }
            case 1: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Case 1 is the same flame call as the default branch but smaller: factor 0.7 and
                // height 1.4s instead of 0.8 and 1.6s.
                DrawingHelpers.drawDefaultFlame(scope, CanvasLayers.lerpFloat(minSize, 0.7f, PackedPoint.unpackY(pk.packed), PackedPoint.unpackX(pk.packed)), minSize * 1.4f, 0.0f);
                return Unit.INSTANCE;
            }
            case 2: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                long outerColor = ColorConverter.convert(4287270809L);
                // Case 2 draws two ovals. The outer one is 1.4s×0.9s, and the inner one is
                // 0.5s×0.25s and drawn second, so it lies on top. With s = 100, they measure
                // 140×90 and 50×25.
                DrawScope.drawOval$default(scope, outerColor, CanvasLayers.lerpPoint(minSize, 0.45f, PackedPoint.unpackY(pk.packed), PackedPoint.unpackX(pk.packed) - minSize * 0.7f), PointFactory.pack(1.4f * minSize, minSize * 0.9f));
                long innerColor = ColorConverter.convert(4289178805L);
                DrawScope.drawOval$default(scope, innerColor, CanvasLayers.lerpPoint(minSize, 0.35f, PackedPoint.unpackY(pk.packed), PackedPoint.unpackX(pk.packed) - minSize * 0.4f), PointFactory.pack(0.5f * minSize, minSize * 0.25f));
                return Unit.INSTANCE;
            }
            case 3: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Case 3 draws four balls. The first two have radius 0.28s and element 1's colour.
                // The last two have radius 0.34s and element 8's colour, at (cx+0.25s, cy+0.3s)
                // and (cx+0.7s, cy+0.3s).
                DrawingHelpers.drawBall(scope, MathUtils.pack(PackedPoint.unpackX(pk.packed) - minSize * 0.55f, PackedPoint.unpackY(pk.packed) - minSize * 0.2f), minSize * 0.28f, ElementTable.getElementColor(1));
                DrawingHelpers.drawBall(scope, CanvasLayers.offsetPacked(minSize * 0.2f, PackedPoint.unpackX(pk.packed) - minSize * 0.1f, pk.packed), minSize * 0.28f, ElementTable.getElementColor(1));
                DrawingHelpers.drawBall(scope, MathUtils.pack(PackedPoint.unpackX(pk.packed) + minSize * 0.25f, PackedPoint.unpackY(pk.packed) + minSize * 0.3f), minSize * 0.34f, ElementTable.getElementColor(8));
                DrawingHelpers.drawBall(scope, MathUtils.pack(PackedPoint.unpackX(pk.packed) + minSize * 0.7f, PackedPoint.unpackY(pk.packed) + minSize * 0.3f), minSize * 0.34f, ElementTable.getElementColor(8));
                return Unit.INSTANCE;
            }
            case 4: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Case 4 draws three layers in order. First comes a filled 1.4s square with corner
                // radius 0.2s, then the same square stroked 0.08s wide on top, then a 0.4s×0.18s
                // bar with radius 0.09s. With s = 100, that gives a 140 px square, radius 20 and
                // an 8 px stroke.
                long surface = ColorConverter.convert(4292276735L);
                long topLeft = CanvasLayers.offsetPacked(minSize * 0.7f, PackedPoint.unpackX(pk.packed) - minSize * 0.7f, pk.packed);
                long rectSize = PointFactory.pack(1.4f * minSize, 1.4f * minSize);
                long radius = MathUtils.packUniform(0.2f * minSize, 0.2f * minSize);
                DrawScope.drawRoundRect$default(scope, surface, topLeft, rectSize, radius, null, 240);
                DrawScope.drawRoundRect$default(scope, ColorConverter.convert(4287615988L), CanvasLayers.offsetPacked(minSize * 0.7f, PackedPoint.unpackX(pk.packed) - minSize * 0.7f, pk.packed), PointFactory.pack(1.4f * minSize, minSize * 1.4f), MathUtils.packUniform(0.2f * minSize, 0.2f * minSize), new StrokeStyle(0.08f * minSize, 0, null, 30), 224);
                DrawScope.drawRoundRect$default(scope, BrushKt.DEFAULT, CanvasLayers.offsetPacked(minSize * 0.5f, PackedPoint.unpackX(pk.packed) - minSize * 0.5f, pk.packed), PointFactory.pack(0.4f * minSize, 0.18f * minSize), MathUtils.packUniform(0.09f * minSize, 0.09f * minSize), null, 240);
                return Unit.INSTANCE;
            }
            case 5: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Case 5 delegates to JarScreens.drawDrop with 0.75 of the size.
                JarScreens.drawDrop(scope, pk.packed, 0.75f * minSize, PaletteKt.ACCENT);
                return Unit.INSTANCE;
            }
            case 6: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Case 6 draws three separate strokes for i = -1, 0 and 1, spaced 0.45s apart
                // (with s = 100, x offsets of -45, 0 and 45). A fresh path per iteration keeps the
                // strokes unconnected.
                for (int i = -1; i < 2; i++) {
                    PathBuilder path = ColorConverter.createPath();
                    float offset = i * minSize * 0.45f;
                    path.moveTo(
                            PackedPoint.unpackX(pk.packed) + offset,
                            PackedPoint.unpackY(pk.packed) + minSize * 0.7f
                    );
                    // Each stroke rises from cy+0.7s to cy-0.7s, bending left through its first
                    // control point and right through its second.
                    path.cubicTo(
                            PackedPoint.unpackX(pk.packed) + offset - minSize * 0.3f,
                            PackedPoint.unpackY(pk.packed) + minSize * 0.25f,
                            PackedPoint.unpackX(pk.packed) + offset + minSize * 0.3f,
                            PackedPoint.unpackY(pk.packed) - minSize * 0.15f,
                            PackedPoint.unpackX(pk.packed) + offset,
                            PackedPoint.unpackY(pk.packed) - minSize * 0.7f
                    );
                    // Stroke width is 0.16s, so 16 px at s = 100.
                    DrawScope.drawPath$default(scope, path, ColorConverter.convert(4288656583L), new StrokeStyle(0.16f * minSize, 1, null, 26), 52);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Case 7 draws a snowflake at full size in the palette SNOW colour.
                DrawingHelpers.drawSnowflake(scope, pk.packed, minSize, PaletteKt.SNOW);
                return Unit.INSTANCE;
            }
            default: {
                U.d_2 scope = (U.d_2) receiver;
                PackedPoint pk = PackedPoint.of(center);
                float minSize = (Float) scale;
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Default flame: with s = 100 its height argument is 160, compared with 140 in
                // case 1.
                DrawingHelpers.drawDefaultFlame(scope, CanvasLayers.lerpFloat(minSize, 0.8f, PackedPoint.unpackY(pk.packed), PackedPoint.unpackX(pk.packed)), minSize * 1.6f, 0.0f);
                return Unit.INSTANCE;
            }
        }
    }
}
