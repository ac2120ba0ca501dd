/*
 * Records the class, controller id and transition of a navigate call that found readyQueue empty;
 * ActivityNavigator appends each one to pendingNavigations.
 */
package app.navigation4;

import app.ui.model.TransitionType;

public final class PendingNavigation {
    public final Class targetClass;
    public final int controllerId;
    public final TransitionType transition;

    public PendingNavigation(Class cls, int i, TransitionType transitionType) {
        this.targetClass = cls;
        this.controllerId = i;
        this.transition = transitionType;
    }
}
