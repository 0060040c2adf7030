/*
 * Composes one LabeledButton for each NavItem entry, in entry order, and marks the one equal to
 * the captured selection as selected. Each button's click action and long-click action are held in
 * the composer's remembered slots, so they are rebuilt only when their inputs change.
 */
package app.render;

import app.effects.lab.ComposeLambda;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.guess.QuizComposablesKt;

public final class ItemListRenderer implements functions.ComposeAction {
    public final NavItem $selection;
    public final kotlin.jvm.functions.Function1 $onSelect$delegate;

    public ItemListRenderer(NavItem navItem, kotlin.jvm.functions.Function1 onSelect) {
        this.$selection = navItem;
        this.$onSelect$delegate = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Composition is skipped only when the flags masked with 3 equal 2 and the composer
        // reports that it can skip: flags 2 or 6 skip, while flags 3 always compose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (NavItem item : (Iterable<NavItem>) NavItem.entries) {
                // The group start, rememberedValue, updateRememberedValue and group end must run
                // in this same order on every pass, because the remembered slots are matched by
                // their position within the group.
                composer.startReplaceableGroup(-1007240477);
                boolean changed = composer.changed(item) | composer.changed(this.$selection) | composer.changed(this.$onSelect$delegate);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // A new ItemSelectAction is built when the item, the selection or the callback has
                // changed, or when the slot is still empty; otherwise the stored one is reused.
                if (changed || remembered == empty) {
                    remembered = new ItemSelectAction(item, this.$selection, this.$onSelect$delegate);
                    composer.updateRememberedValue(remembered);
                }
                functions.ComposeProducer onClick = (functions.ComposeProducer) remembered;
                composer.endReplaceableGroup();
                boolean selected = item == this.$selection;
                composer.startReplaceableGroup(-1007238725);
                boolean changed2 = composer.changed(item);
                Object remembered2 = composer.rememberedValue();
                // The long-click action depends only on the item, so a change of selection does
                // not rebuild it.
                if (changed2 || remembered2 == empty) {
                    remembered2 = new ComposeLambda(2, item);
                    composer.updateRememberedValue(remembered2);
                }
                functions.FloatCallback onLongClick = (functions.FloatCallback) remembered2;
                composer.endReplaceableGroup();
                QuizComposablesKt.LabeledButton(item.label, onClick, null, 0.0f, 0L, selected, onLongClick, z.p_2.of(composer), 0, 28);
            }
        }
        return Unit.INSTANCE;
    }
}
