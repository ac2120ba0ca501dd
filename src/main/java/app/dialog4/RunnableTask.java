package app.dialog4;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.ui.widgets.BaseViewPresenter;
import app.binding4.TimeLineBinder;
import app.binding4.ItemBinder;
import app.dispatch9.DelayedDispatcher;
import app.notification2.AppUsageTracker;
import app.notification2.ForegroundNotificationManager;
import app.notification2.ServiceState;
import app.logging.Logger2;
import rx.Preloader;

public final class RunnableTask implements Runnable {

    public final int mode;
    public final Object target;

    public RunnableTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode selects the action and must match the type of target. Mode 5 prunes NotificationFeature's
        // cleared-notification records; mode 4 and the rest start the foreground notification service.
        switch (mode){

            case 0: ((BaseViewPresenter)((TimeLineBinder)this.target).value).view.clearAnimation();
                break;
            case 1:((ItemBinder)this.target).relay.onNext(Preloader.INSTANCE);
                break;
            case 2: {
                // The pending request is dispatched once and then cleared, so it is never
                // dispatched twice.
                DelayedDispatcher ddw = ((DelayedDispatcher)this.target);
                ddw.dispatchIfInWindow(ddw.lastRequest);
                ddw.lastRequest = null;
                break;
            }
            case 3:((AppUsageTracker)this.target).logAppAliveTime();
                break;
            case 5:((app.notification2.NotificationFeature)this.target).pruneClearedNotifications();
                break;
            default:{
                ForegroundNotificationManager dw = ((ForegroundNotificationManager)this.target);
                Logger2 a = dw.logger;
                a.debug("startNotificationService");
                Intent intent = dw.serviceIntent;
                Context context = dw.context;
                // From API 31 a start from the background may be refused with an exception. It is
                // logged rather than thrown, and the state is not marked STARTED.
                if (Build.VERSION.SDK_INT >= 31) {
                    try{
                        context.startForegroundService(intent);
                    }catch (Exception e) {
                        RuntimeException exception = new RuntimeException("Foreground service start from background is restricted.", e);
                        a.error(exception);
                        return;
                    }
                }
                else{
                    context.startForegroundService(intent);
                }
                dw.serviceState =ServiceState.STARTED;
            }
        }

    }
}
