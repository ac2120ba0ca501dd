package app.api;

/**
 * A topic of app feedback (ClientAddAppFeedbackRequest, the feedback config messages).
 * Its callers name no constant and branch on none, so the constants carry only their wire code
 * (codes assumed: 1 to 5); a code beyond them reads as null, as for any enum here.
 */
public enum FeedbackTopic {

    CODE_1(1),
    CODE_2(2),
    CODE_3(3),
    CODE_4(4),
    CODE_5(5),
    ;

    /** The wire code. */
    public final int code;

    FeedbackTopic(int code) {
        this.code = code;
    }

    /** The constant with this wire code; null for a code this app does not know. */
    public static FeedbackTopic fromCode(int code) {
        for (FeedbackTopic item : values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }
}
