package app.chat;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import app.booking3.PlaceInfo;
import androidx.fragment.app.m_2;
import app.config.NetworkConfigHolder;
import app.dialog.InfoDialogArgs;
import app.model3.Identifier;
import app.payview.MessageFragment;
import fragments.TextArgsFragment;
import ui.FragmentHost;

/**
 * Predicate that tests map entries or places against an identifier; the test is chosen by selector.
 * <p/>
 * - Cases 0-3 and 5: the entry's value holds a record whose owner id equals the identifier.
 * - Case 4: removes the identifier from the nested map stored as the entry's value and matches when it becomes empty.
 * - Otherwise: matches places whose id differs from the identifier.
 */
public final class EntryMatcher implements Predicate {

    public final int selector;

    public final Identifier value;

    public EntryMatcher(final Identifier identifier, final int mode) {
        this.selector = mode;
        this.value = identifier;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean test(final Object target) {
        // Every case casts target without a check, so a target of the wrong type throws
        // ClassCastException instead of returning false.
        switch (selector) {
            case 0:
                // Cases 0-3 and 5 differ only in the record wrapper type; equals is called on the
                // stored owner id, so a null ownerId throws NullPointerException.
                return ((Identifier) ((NetworkConfigHolder) ((FragmentHost) ((Map.Entry) target).getValue()).a).logger).equals(value);
            case 1:
                return ((Identifier) ((NetworkConfigHolder) ((TextArgsFragment) ((Map.Entry) target).getValue()).a).logger).equals(value);
            case 2:
                return ((Identifier) ((NetworkConfigHolder) ((InfoDialogArgs) ((Map.Entry) target).getValue()).a).logger).equals(value);
            case 3:
                return ((Identifier) ((NetworkConfigHolder) ((m_2) ((Map.Entry) target).getValue()).a).logger).equals(value);
            case 4: {
                // remove and return true when the map is empty
                Map map = (Map) ((Map.Entry) target).getValue();
                // This mutates the nested map during the test, so the removal happens even when
                // the predicate is used only to test; removing an absent id leaves the map
                // unchanged.
                map.remove(value);
                return map.isEmpty();
            }
            case 5:
                return ((Identifier) ((NetworkConfigHolder) ((MessageFragment) ((Map.Entry) target).getValue()).a).logger).equals(value);
            default: {
                final Identifier candidate = ((PlaceInfo) target).placeId;
                Identifier none = Identifier.NONE;
                // Objects.equals treats two nulls as equal, so a null identifier matches only
                // places with a non-null id.
                return !Objects.equals(value, candidate);
            }
        }
    }

}
