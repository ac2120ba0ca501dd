package app.driver.ui;

import app.api.AutocompleteHint;
import app.mvi.TypedAction;
import app.model3.Waypoint;
import app.platform.CallbackAdapter;
import app.suggest.Suggestion;
import app.ui.events.HintAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The address picker's (HintsPresenter's) steps, one class chosen by kind. Typing: 1 shows the
 * progress, 2 searches the typed text (switchMap: a newer text drops the older search; a failed
 * search gives no hints), 3 keeps the hints, 4 hides the progress, 5 shows them; 7 shows the stored
 * points again once the text is cleared. A chosen hint: 8 takes it from the action, 9 looks up its
 * place as a waypoint named as the hint (switchMap, with the progress shown meanwhile), 10 keeps a place with a location (a
 * flatMapMaybe: none otherwise), 0 picks it and closes. 6 picks the point chosen on the map.
 */
public final class ScreenBinding implements g50.f_2, g50.h_2 {
    public final HintsPresenter owner;
    public final int kind;

    public ScreenBinding(HintsPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 6:
                owner.selectedPoint = (Waypoint) value;
                owner.close();
                return;
            case 1:
                owner.postState(HintAction.SHOW_PROGRESS, Boolean.TRUE);
                return;
            case 3:
                owner.hintItems = (List) value;
                return;
            case 4:
                owner.postState(HintAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            case 5:
                owner.postState(HintAction.SHOW_HINTS, value);
                return;
            case 7:
                owner.postState(HintAction.SHOW_HINTS, owner.buildHints());
                return;
            default:
                throw new IllegalArgumentException("ScreenBinding kind " + kind);
        }
    }

    @Override
    public Object apply_2(Object value) {
        switch (kind) {
            case 2: {
                String query = (String) value;
                d50.u_2 hints = owner.hintStore.search.findHints(query);
                return hints.g(found -> {
                    List suggestions = new ArrayList();
                    for (Object hint : (List) found) {
                        suggestions.add(new Suggestion((AutocompleteHint) hint));
                    }
                    return suggestions;
                }).j(new ArrayList()).p();
            }
            case 8:
                return (Suggestion) ((TypedAction) value).payload;
            case 9: {
                Suggestion suggestion = (Suggestion) value;
                owner.postState(HintAction.SHOW_PROGRESS, Boolean.TRUE);
                d50.u_2 place = owner.hintStore.search.findPlace(suggestion.hint);
                // The place becomes an address waypoint named as the hint (CallbackAdapter 23).
                return place.g(new CallbackAdapter(owner, suggestion)).p()
                        .doFinally(() -> owner.postState(HintAction.SHOW_PROGRESS, Boolean.FALSE));
            }
            case 10: {
                Waypoint point = (Waypoint) value;
                return point.location != null ? d50.h_2.m(point) : io.reactivex.rxjava3.core.Maybe.empty();
            }
            default:
                throw new IllegalArgumentException("ScreenBinding kind " + kind);
        }
    }
}
