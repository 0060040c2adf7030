/*
 * Replays one of two row composables with the arguments captured by its constructor: variant 0
 * calls JarScreens.LiquidRow for a NavItem, and variant 1 calls LessonScreensKt.SettingRow for a
 * title and subtitle. Both variants share the same fields, so what each field holds depends on
 * which constructor built the object.
 */
package app.render;

import kotlin.Unit;
import app.install.LessonScreensKt;
import androidx.compose.runtime.Composer;
import runtime.LazyKt;

public final class ContentRendererLambda implements functions.ComposeAction {
    public final int variant;
    public final int $$changed;
    /**
     * Holds the NavItem in variant 0 or the title string in variant 1.
     */
    public final Object $item;
    /**
     * Holds the row modifier in variant 0 or the subtitle string in variant 1.
     */
    public final Object $onLongPress$delegate;
    public final boolean $selected;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public ContentRendererLambda(NavItem navItem, boolean selected, L.l_2 rowModifier, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.variant = 0;
        this.$item = navItem;
        this.$selected = selected;
        this.$onLongPress$delegate = rowModifier;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    public ContentRendererLambda(String title, String subtitle, boolean selected, kotlin.jvm.functions.Function1 onSelect, int changed) {
        this.variant = 1;
        this.$item = title;
        this.$onLongPress$delegate = subtitle;
        this.$selected = selected;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ((Integer) obj2).getClass();
                // Both branches set bit 1 of the captured flags and pass them through
                // LazyKt.updateChangedFlags before calling the row.
                int updatedFlags = LazyKt.updateChangedFlags(this.$$changed | 1);
                JarScreens.LiquidRow((NavItem) this.$item, this.$selected, (L.l_2) this.$onLongPress$delegate, this.$onSelect, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                int updatedFlags = LazyKt.updateChangedFlags(this.$$changed | 1);
                // In this branch the callback and the composer are cast to the types that
                // SettingRow takes.
                LessonScreensKt.SettingRow((String) this.$item, (String) this.$onLongPress$delegate, this.$selected, (E1.c_2) this.$onSelect, (z.p_2) obj, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
