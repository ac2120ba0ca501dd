/*
 * Base binder for a map control: attachView stores the view, routes the control's object events
 * into cameraSubject, sets a ready callback and shows any item held in pendingItem. detachView
 * undoes the binding and clears both callbacks.
 */
package app.binding;

import java.util.Objects;
import java.util.function.Function;

import app.binding4.BoundValue;
import app.binding4.AbstractViewBinder;

import controls.MapControl;

import subjects.Dispatcher;

import maps.MapObject;

public abstract class MapPresenterBase extends AbstractViewBinder {
    public final Dispatcher markerSubject = new Dispatcher();
    public final Dispatcher cameraSubject = new Dispatcher();
    public final Dispatcher selectionSubject = new Dispatcher();
    /**
     * Item waiting for a view; attachView shows it and clears it so it is not shown twice.
     */
    public MapObject pendingItem;

    public MapPresenterBase(BaseComponent component, Function function) {
        super(component, function);
        // Boolean bound value starting at FALSE, applied through PropertySetter case 0, which
        // calls setRefreshEnabled.
        new BoundValue(this, Boolean.FALSE, new PropertySetter(0));
        this.pendingItem = null;
    }

    public final void attachView(MapControl view) {
        super.setValue(view);
        Dispatcher dispatcher = this.cameraSubject;
        Objects.requireNonNull(dispatcher);
        view.setObjectListener(new SubjectConsumer(dispatcher, 0));
        view.setReadyCallback(new TaskRunnable(this, 0));
        MapControl view2 = (MapControl) this.value;
        if (view2 != null) {
            MapObject item = this.pendingItem;
            if (item != null) {
                view2.show(item);
                this.pendingItem = null;
            }
        }
    }

    public final void detachView(MapControl view) {
        super.reset(view);
        view.setObjectListener(null);
        view.setReadyCallback(null);
    }
}
