package sn;

/**
 * A linked order's customer, under a machine name (sn.i1_2): what the order screen's linked-order holder
 * gives (ew.LinkedOrderHolder.I()) and app.ui.base.ThemeColors tag 8 hands on as the value of
 * NOTIFY_LINKED_CUSTOMER_CHARGED. A type only: nothing reads a member of it.
 */
public interface i1_2 {
}
