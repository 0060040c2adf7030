/*
 * Composes one LabeledButton per ReactionKind entry, in entry order, each labelled with its
 * constant's name. For each entry it remembers a click action (a DispatchAction over onSelect and
 * the kind) and an icon drawer (ComposeLambda case 0 with the kind). Each is rebuilt only when its
 * inputs report a change or nothing is remembered yet. The selected kind is marked selected, and
 * when enabled its modifier also gets a weight from progressState's current value.
 */
package app.effects.lab;

import kotlin.Unit;
import app.compose.ComposeAction;
import app.compose.ComposeProducer;
import app.compose.FloatCallback;
import app.guess.QuizComposablesKt;
import util.MathUtils;

public final class EnumSelectorContent implements ComposeAction {
    public final ReactionKind selected;
    public final boolean enabled;
    public final FloatCallback onSelect;
    public final z.R0_2 progressState;

    public EnumSelectorContent(ReactionKind selected, boolean enabled, FloatCallback onSelect,
                               l.G_2 progressState) {
        this.selected = selected;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z.p_2 $composer = (z.p_2) composerArg;
        // Skips the whole body only when the low two bits of the changed flags equal 2 and the
        // composer reports skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            for (ReactionKind kind : (Iterable<ReactionKind>) ReactionKind.entries) {
                ReactionKind selected = this.selected;
                // animated needs both a match with the selected kind and enabled. A disabled
                // selector still shows the selection, but without the weight.
                boolean animated = kind == selected && enabled;
                String name = kind.name();
                boolean isSelected = kind == selected;
                L.l_2 modifier = L.i_2.b;
                if (animated) {
                    modifier = MathUtils.withWeight(modifier, ((Number) progressState.getValue()).floatValue());
                }
                $composer.startReplaceableGroup(-877091051);
                FloatCallback onSelect = this.onSelect;
                // Uses | so that both changed calls run every time. The action is rebuilt when
                // onSelect or kind changed, or when nothing has been remembered yet.
                boolean invalid = $composer.changed(onSelect) | $composer.changed(kind);
                Object onClick = $composer.rememberedValue();
                z.S_2 empty = z.m_2.a;
                if (invalid || onClick == empty) {
                    onClick = new DispatchAction(onSelect, kind, 0);
                    $composer.updateRememberedValue(onClick);
                }
                ComposeProducer onClickAction = (ComposeProducer) onClick;
                $composer.endReplaceableGroup(false);
                $composer.startReplaceableGroup(-877086402);
                boolean invalidIcon = $composer.changed(kind);
                Object icon = $composer.rememberedValue();
                if (invalidIcon || icon == empty) {
                    // The icon drawer is ComposeLambda case 0, which draws a different icon for
                    // each kind's ordinal.
                    icon = new ComposeLambda(0, kind);
                    $composer.updateRememberedValue(icon);
                }
                FloatCallback iconDrawer = (FloatCallback) icon;
                $composer.endReplaceableGroup(false);
                QuizComposablesKt.LabeledButton(name, onClickAction, modifier, 0.0f, 0L,
                        isSelected, iconDrawer
                        , $composer, 0
                        , 24);
            }
        }
        return Unit.INSTANCE;
    }
}
