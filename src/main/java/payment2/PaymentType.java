/*
 * Kind tag for payment list items; CREDIT_CARD is its only value.
 */
package payment2;

public enum PaymentType {

    CREDIT_CARD
}
