package app.driver.ui;

import app.driver.event.LogoutAction;
import app.driver.event.SearchEvent;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The account menu's steps of the account deletion (AccountMenuScreen), told apart by kind:
 * 0 the deletion flow's accepted result: confirms the deletion to the screen, as the
 * CONFIRM_DELETE_ACCOUNT event does; 1 the deleted profile: logs the driver out, as a confirmed
 * logout does; 2 the store reset done: closes the menu.
 */
public final class MenuCallback implements Consumer {
    public final AccountMenuScreen screen;
    public final int kind;

    public MenuCallback(AccountMenuScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                screen.onEvent(new SearchEvent(LogoutAction.CONFIRM_DELETE_ACCOUNT, null));
                return;
            case 1:
                screen.processor.launch();
                return;
            default:
                screen.close();
        }
    }
}
