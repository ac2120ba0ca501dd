/*
 * Notification kinds GENERAL, PROMO and INSTRUCTION, with fixed codes one to three.
 */
package app.api;

public enum NotificationType {
    GENERAL(1),
    PROMO(2),
    INSTRUCTION(3);
    
    public final int code;

    private NotificationType(int code) {
        this.code = code;
    }
}
