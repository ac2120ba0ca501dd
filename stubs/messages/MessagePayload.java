// Stands in for a Firebase In-App Messaging campaign payload (not served here): its content and the
// content's kind (banner, modal, image only, card, or none set), which app.dispatch6.TaggedHandler
// kind 4 reads to drop messages that can't be displayed.
package messages;

public final class MessagePayload {
    private final Content content;

    public MessagePayload(Content content) {
        this.content = content;
    }

    public Content getContent() {
        return content;
    }

    /** The kinds of message content; NOT_SET for a payload without displayable content. */
    public enum Kind {
        BANNER,
        MODAL,
        IMAGE_ONLY,
        CARD,
        NOT_SET
    }

    public static final class Content {
        private final Kind kind;

        public Content(Kind kind) {
            this.kind = kind;
        }

        public Kind getKind() {
            return kind;
        }
    }
}
