/*
 * Click action for one navigation item: it passes its item to onSelect only when the item differs
 * from the current page, so clicking the page that is already selected does nothing.
 */
package app.render;

import kotlin.Unit;

public final class ItemSelectAction implements functions.ComposeProducer {
    public final NavItem $item;
    public final NavItem $page;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public ItemSelectAction(NavItem navItem, NavItem page, kotlin.jvm.functions.Function1 onSelect) {
        this.$item = navItem;
        this.$page = page;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        NavItem item = this.$item;
        if (item != this.$page) {
            this.$onSelect.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
