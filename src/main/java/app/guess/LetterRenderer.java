/*
 * Draws a string centred on a point in a Compose draw scope, with an optional shadow, using one
 * shared font family built once from a single font entry. drawLetters measures the text through
 * the given measurer twice, first for the shadow with its own style and constraints and then for
 * the letters. Each drawing step reads the draw context state with m() beforehand and hands it to
 * Q1.a_2.l in a finally block. rememberMeasurer supplies that measurer from a composer and caches
 * it until the font resolver, density or layout direction it was built from changes.
 */
package app.guess;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.unit.LayoutDirection;

import app.focus.h0_2;

import java.util.Arrays;
import java.util.List;

import p0.C_2;

import t0.E_2;

public abstract class LetterRenderer {
    /**
     * This is built once in the static block and shared by every drawLetters call.
     */
    public static final t0.q_2 fontFamily;

    static {
        E_2[] fonts = new E_2[1];
        t0.y_2 weight = t0.y_2.o;
        t0.w_2[] variations = new t0.w_2[0];
        t0.x_2 variationSettings = new t0.x_2(variations);
        fonts[0] = new E_2(weight, 0, variationSettings, 0);
        List fontList = Arrays.asList(fonts);
        Intrinsics.checkNotNullExpressionValue(fontList, "asList(...)");
        fontFamily = new t0.q_2(fontList);
    }

    public static final void drawLetters(U.d_2 drawScope, C_2 measurer, String text, long center, float letterSize, long color, S.t_2 shadowBrush) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawLetters");
        Intrinsics.checkNotNullParameter(measurer, "measurer");
        Intrinsics.checkNotNullParameter(text, "text");
        // Letters too small to read are not drawn
        if (letterSize < 4.0F) {
            // Sizes below 4 return before any measuring, so no layout is created for them.
            return;
        }
        // The requested size is multiplied by 1.45 and divided by drawScope.d() and then by
        // drawScope.H(); with both at 1, a letterSize of 20 gives 29.
        long fontSize = H1.a_2.S(1.45F * letterSize / drawScope.d() / drawScope.H(), 4294967296L);
        t0.y_2 weight = t0.y_2.o;
        p0.E_2 letterStyle = new p0.E_2(color, fontSize, weight, fontFamily, 16777176);
        long constraints = H1.a_2.b(0, 0, 15);
        p0.c_2 annotatedText = new p0.c_2(text, null, null, null);
        t0.m_2 resolver = measurer.a_3;
        // The letters are laid out with constraints from H1.a_2.b(0, 0, 15) and the measurer's own
        // fields, not from the draw scope's size.
        p0.A_2 layout = C_2.a(measurer, annotatedText, letterStyle, 1, true, Integer.MAX_VALUE, constraints, measurer.c, measurer.b, resolver, false, 32);
        float centerX = R.c_2.d(center);
        // layoutSize holds the width in its high 32 bits and the height in its low 32 bits, as the
        // shifts below unpack them.
        long layoutSize = layout.c;
        // Centre the measured text on the given point
        long topLeft = a.a_2.e(centerX - (int) (layoutSize >> 32) / 2.0F, R.c_2.e(center) - (int) (layoutSize & 0xffffffffL) / 2.0F);
        if (shadowBrush != null) {
            // The shadow is offset in proportion to the letter size
            long shadowCenter = R.c_2.h(topLeft, Q1.a_2.e(letterSize, 0.06F, 1.0F, 0.0F));
            p0.E_2 shadowStyle = p0.E_2.a(letterStyle, shadowBrush.a, 0L, null, null, 0L, 0L, null, null, 16777214);
            // The shadow is measured against the space from shadowCenter to the draw scope's width
            // and height, each rounded up.
            p0.A_2 shadowLayout = C_2.a(measurer, new p0.c_2(text, null, null, null), shadowStyle, 1, true, Integer.MAX_VALUE,
                    H1.a_2.a(0, Math.round((float) Math.ceil(R.f_2.d(drawScope.b()) - R.c_2.d(shadowCenter))), 0,
                    Math.round((float) Math.ceil(R.f_2.b(drawScope.b()) - R.c_2.e(shadowCenter)))),
                    drawScope.getLayoutDirection(), drawScope, null, false, 1568);
            I.e_2 shadowContext = drawScope.E();
            long savedShadowState = shadowContext.m();
            shadowContext.h().l();
            try {
                B.a_2 shadowTransform = (B.a_2) shadowContext.a;
                shadowTransform.A(R.c_2.d(shadowCenter), R.c_2.e(shadowCenter));
                c0.c_2.q(shadowTransform, shadowLayout);
                // The shadow is drawn before the letters, so the letters drawn afterwards land on
                // top of it.
                p0.k_2.b(shadowLayout.b, drawScope.E().h(), 0L, null, null, null, 3, 30);
            } finally {
                // Because the restore sits in finally, a failure while drawing the shadow still
                // leaves the context as it was before the translation.
                Q1.a_2.l(shadowContext, savedShadowState);
            }
        }
        long overrideColor = S.t_2.h;
        p0.z_2 layoutInput = layout.a;
        p0.E_2 inputStyle = layoutInput.b;
        p0.E_2 resolvedStyle = layoutInput.b;
        p0.x_2 spanStyle = inputStyle.a;
        Shadow textShadow = spanStyle.n;
        I.e_2 drawContext = drawScope.E();
        long savedState = drawContext.m();
        drawContext.h().l();
        try {
            B.a_2 transform = (B.a_2) drawContext.a;
            transform.A(R.c_2.d(topLeft), R.c_2.e(topLeft));
            c0.c_2.q(transform, layout);
            S.o_2 brush = resolvedStyle.a.a.c();
            androidx.compose.ui.text.style.TextDecoration decoration = spanStyle.m;
            androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle = spanStyle.o;
            // alpha stays NaN, so the brush path below always takes its alpha from resolvedStyle.
            float alpha = Float.NaN;
            // The brush path is taken only when the style has a brush and overrideColor equals 16;
            // otherwise the colour path draws with the style's colour when overrideColor is 16,
            // and with overrideColor itself when it is not.
            if (brush != null && overrideColor == 16L) {
                layout.b.c(drawScope.E().h(), brush, Float.isNaN(Float.NaN) ? resolvedStyle.a.a.a() : alpha, textShadow, decoration, drawStyle, 3);
            } else {
                layout.b.a(drawScope.E().h(), S.t_2.modulate(Float.NaN, overrideColor == 16L ? resolvedStyle.b() : overrideColor), textShadow, decoration, drawStyle, 3);
            }
        } finally {
            // The restore runs even if drawing fails, so the translation to topLeft never carries
            // over into later drawing on this scope.
            Q1.a_2.l(drawContext, savedState);
        }
    }

    public static final C_2 rememberMeasurer(z.p_2 composer) {
        composer.S(1797415004);
        t0.m_2 fontResolver = (t0.m_2) composer.l(h0_2.i);
        A0.b_2 density = (A0.b_2) composer.l(h0_2.f);
        LayoutDirection layoutDirection = (LayoutDirection) composer.l(h0_2.l);
        // The single | runs all three checks on every call, and a change in any one of them
        // rebuilds the measurer.
        boolean changed = composer.g(fontResolver) | composer.g(density) | composer.g(layoutDirection);
        Object cached = composer.I();
        // The cached measurer is reused unless a dependency changed or the slot still holds the
        // sentinel z.m_2.a.
        if (changed || cached == z.m_2.a) {
            cached = new C_2(fontResolver, density, layoutDirection, 96);
            composer.b0(cached);
        }
        C_2 measurer = (C_2) cached;
        composer.q(false);
        return measurer;
    }
}
