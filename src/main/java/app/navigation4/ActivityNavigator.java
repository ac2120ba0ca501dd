/*
 * Starts activities for controller ids while readyQueue holds an entry; otherwise it appends
 * PendingNavigation records to pendingNavigations. notifyListener tells the ToggleCallback whether
 * readyQueue is non-empty. Subclasses supply onActivityAttached and openSignInStatus.
 */
package app.navigation4;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayDeque;
import java.util.LinkedList;

import appearance.TransitionAnimations;

import app.ui.model.ToggleCallback;
import app.ui.model.TransitionType;

public abstract class ActivityNavigator {
    public static final d60.b_2 LOG = d60.b_2.D();
    public Activity activity;
    public boolean ready;
    public BarNotice navigationHandler;
    public ToggleCallback listener;
    public final LinkedList pendingNavigations = new LinkedList();
    public final ArrayDeque readyQueue = new ArrayDeque();

    /**
     * Does nothing when no listener is set; otherwise it passes true exactly when readyQueue has
     * at least one entry.
     */
    public final void notifyListener() {
        if (this.listener != null) {
            this.listener.onToggle(!this.readyQueue.isEmpty());
        }
    }

    // Starts the activity at once while one is ready, otherwise queues the request.
    public final void navigate(Class cls, int i, TransitionType transitionType) {
        if (!this.readyQueue.isEmpty()) {
            // activity must be set whenever readyQueue is non-empty. The controller id travels
            // under the extra key controller_id.
            Intent intent = new Intent(this.activity, cls);
            intent.putExtra("controller_id", i);
            this.activity.startActivity(intent);
            // DEFAULT_SYSTEM keeps the platform's own transition. Any other type swaps in the
            // TransitionAnimations enter and exit animations, applied right after startActivity as
            // the platform requires.
            if (transitionType == TransitionType.DEFAULT_SYSTEM) {
                return;
            }
            this.activity.overridePendingTransition(TransitionAnimations.enterAnimation(transitionType), TransitionAnimations.exitAnimation(transitionType));
            return;
        }
        this.pendingNavigations.add(new PendingNavigation(cls, i, transitionType));
    }

    /** Opens the sign-in status page for the controller with this id (ActivityTracker's). */
    public abstract void openSignInStatus(int controllerId, TransitionType transitionType);

    public abstract void onActivityAttached(Activity activity);
}
