/*
 * Feeds menu visibility flags into a MenuFragment, with the taskId picking the flag. Task 0 reads
 * a DriverSubscriptionInfo into showSubscription and treats null as not available. Other ids take
 * a Boolean for showNavigation. buildMenu runs only when the flag actually changes, so repeated
 * equal values leave the menu as it is.
 */
package app.driver.ui;

import app.api.DriverSubscriptionInfo;

public final class StateConsumer implements g50.f_2 {
    public final int taskId;
    public final MenuFragment target;

    public StateConsumer(MenuFragment fragment, int taskId) {
        this.taskId = taskId;
        this.target = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.taskId) {
            case 0 -> {
                boolean available;
                final DriverSubscriptionInfo info =
                        (DriverSubscriptionInfo) obj;
                final MenuFragment fragment = this.target;
                if (info != null) {
                    fragment.getClass();
                    available = info.available;
                } else {
                    available = false;
                }
                if (fragment.showSubscription != available) {
                    fragment.showSubscription = available;
                    fragment.buildMenu();
                }
            }
            default -> {
                // Unboxing makes a null value throw NullPointerException here, unlike the null
                // handling in task 0.
                boolean booleanValue = (Boolean) obj;
                final MenuFragment fragment = this.target;
                if (fragment.showNavigation != booleanValue) {
                    fragment.showNavigation = booleanValue;
                    fragment.buildMenu();
                }
            }
        }
    }
}
