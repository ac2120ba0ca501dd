// Stands in for the switch map the compiled Firebase In-App Messaging code keeps for its content
// kinds (not served here): app.dispatch6.TaggedHandler kind 4 treats positions 0-3 as displayable.
package enums;

import messages.MessagePayload;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The kind's position among the content kinds: banner 0, modal 1, image only 2, card 3, none set 4. */
    public static int ordinalOf(MessagePayload.Kind kind) {
        return kind.ordinal();
    }
}
