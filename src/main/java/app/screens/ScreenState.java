package app.screens;

import app.binding4.MenuBinder;
import app.binding4.TitleBinder;

import java.util.function.Consumer;

/**
 * The fixed parts of ScreenPresenter variant 0 (the registration success screen), as
 * DriverRegistrationController fills them: the close button's icon, the title, and the texts of
 * three link buttons (support, privacy, terms). Each slot keeps the value bound to it and hands it
 * on to the view's binder where the AccountView has one: the close button is its toolbar menu
 * binder, the title its title binder; the AccountView has no link views, so the link slots keep
 * their texts (assumed).
 */
public final class ScreenState {
    public final Slot closeButton;
    public final Slot title;
    public final Slot primaryButton;
    public final Slot secondaryButton;
    public final Slot tertiaryButton;

    public ScreenState(AccountView view) {
        MenuBinder menu = view.menuBinder;
        TitleBinder titleBinder = view.titleBinder;
        this.closeButton = new Slot(menu::setIcon);
        this.title = new Slot(titleBinder::dispatch);
        this.primaryButton = new Slot(null);
        this.secondaryButton = new Slot(null);
        this.tertiaryButton = new Slot(null);
    }

    /** One part of the screen: the last value bound, handed on to its binder if it has one. */
    public static final class Slot {
        private final Consumer<Object> target;
        public Object value;

        Slot(Consumer<Object> target) {
            this.target = target;
        }

        public void bind(Object value) {
            this.value = value;
            if (target != null) {
                target.accept(value);
            }
        }
    }
}
