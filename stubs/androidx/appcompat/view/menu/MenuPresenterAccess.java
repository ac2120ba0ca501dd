// Stands in for nothing of its own: reads appcompat's protected BaseMenuPresenter.mMenu (the menu the
// presenter was initialised with) from inside its package, for app.wrap.ViewDelegate's inlined
// onOpenSubMenu (which compares the opened menu with it; the renamer called the field `menu`).
package androidx.appcompat.view.menu;

public final class MenuPresenterAccess {
    private MenuPresenterAccess() {
    }

    public static MenuBuilder menu(BaseMenuPresenter presenter) {
        return presenter.mMenu;
    }
}
