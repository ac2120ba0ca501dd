/*
 * Layout change listener whose mode picks what to update when a view's bounds change. Mode 0
 * repositions the bubble popup, mode 1 schedules carousel work, and modes 2 and 3 post the owner's
 * update runnable. Mode 4 refreshes a viewport holder, and any other mode sets the map padding in
 * DriverOnTheWayActivity. Modes 0, 1 and 4 act only when a size really changed, so a move with the
 * same size costs nothing. Modes 2 and 3 post on every callback.
 */
package app.async;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.movi.taxi.partner.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import app.callback2.DeferredOwner;
import app.callback2.RecyclerAdapter;

import e70.h0_2;

import kotlin.Pair;

import app.workmanager.IdleScrollRunnable;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public LayoutChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int intValue;
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                PopupWindowController popupWindowController = (PopupWindowController) obj;
                Rect rect = new Rect();
                // Screen bounds are compared with the last size cached on the controller, not with
                // the view's old bounds. Only a change in screen width or height triggers a new
                // position.
                popupWindowController.fillScreenBounds(rect);
                WindowManager.LayoutParams layoutParams = popupWindowController.layoutParams;
                if (rect.width() != popupWindowController.lastWidth || rect.height() != popupWindowController.lastHeight) {
                    Pair position = popupWindowController.positionFor(rect);
                    int x = ((Number) position.getFirst()).intValue();
                    int y = ((Number) position.getSecond()).intValue();
                    layoutParams.x = x;
                    layoutParams.y = y;
                    popupWindowController.getBubbleIcon().setTranslationX((float) x);
                    popupWindowController.getBubbleIcon().setTranslationY((float) y);
                    // The cache is updated before the window update, so a later callback with the
                    // same screen size exits early even while the popup is HIDDEN.
                    popupWindowController.lastWidth = rect.width();
                    popupWindowController.lastHeight = rect.height();
                    ViewManager windowManager = popupWindowController.windowManager;
                    ViewGroup container = popupWindowController.windowRoot();
                    if (popupWindowController.state != BubbleState.HIDDEN) {
                        windowManager.updateViewLayout(container, layoutParams);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                // Size is compared as width and height differences. A view that moved but kept
                // 400x300 posts nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    view.post(new IdleScrollRunnable(carouselLayoutManager, 11));
                    return;
                }
                return;
            case 2:
                ((RecyclerAdapter) obj).container.post(((RecyclerAdapter) obj).updateRunnable);
                return;
            case 3:
                ((DeferredOwner) obj).container.post(((DeferredOwner) obj).updateRunnable);
                return;
            case 4:
                u0.i_2 viewPortHolder = (u0.i_2) obj;
                // Only a width or height change calls the three refresh steps. A pure move is
                // ignored.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    viewPortHolder.a();
                    h0_2.t();
                    viewPortHolder.getViewPort();
                    return;
                }
                return;
            default:
                DriverOnTheWayActivity driverOnTheWayActivity = (DriverOnTheWayActivity) obj;
                int defaultState = DriverOnTheWayActivity.DEFAULT_STATE;
                // An orientation value of 1 is Configuration.ORIENTATION_PORTRAIT. In portrait the
                // panel height becomes top map padding.
                if (driverOnTheWayActivity.getResources().getConfiguration().orientation == 1) {
                    int paddingTop = bottom - top;
                    View mapView = driverOnTheWayActivity.getMapFragment().getView();
                    if (mapView != null) {
                        // The padding is capped at 90% of the map view's height. For example, map
                        // 1000 and panel 950 give a cap of 900, so padding is 900. With no map
                        // view the cap equals the panel height, so no capping happens.
                        intValue = (int) (((double) mapView.getHeight()) * 0.9d);
                    } else {
                        intValue = paddingTop;
                    }
                    if (paddingTop > intValue) {
                        paddingTop = intValue;
                    }
                    driverOnTheWayActivity.getMapFragment().setMapPadding(0, paddingTop, 0, 0);
                    return;
                }
                int panelHeight = bottom - top;
                int panelWidth = right - left;
                View landscapeMapView = driverOnTheWayActivity.getMapFragment().getView();
                int height = landscapeMapView != null ? landscapeMapView.getHeight() : 0;
                int integer = driverOnTheWayActivity.getResources().getInteger(R.integer.land_on_the_way_ratio_for_padding);
                if (panelHeight > 0) {
                    // The ratio uses integer division. For example, map 800 and panel 300 give 2,
                    // and with a resource value of 3 the left padding branch is taken. With no map
                    // view the height is 0, so the ratio is 0.
                    intValue = height / panelHeight;
                } else {
                    intValue = 0;
                }
                // Pad from the left only when the panel is tall relative to the map.
                if (panelHeight == 0 || intValue >= integer) {
                    driverOnTheWayActivity.getMapFragment().setMapPadding(0, panelHeight, 0, 0);
                    return;
                } else {
                    driverOnTheWayActivity.getMapFragment().setMapPadding(panelWidth, 0, 0, 0);
                    return;
                }
        }
    }
}
