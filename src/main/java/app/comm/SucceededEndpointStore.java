/*
 * One class with four general fields (owner, key, value, loaded) whose meaning depends on which
 * constructor built the object. Built from a PreferenceStore, it caches the last endpoint that
 * connected: getSucceededEndpoint reads it from preferences once and keeps it in owner, and
 * ConnectionCallback and ClientConnectionManager replace it under this object's lock. The other
 * constructors reuse the same fields for the a8.d_2 entry form used by persist and getFile, a
 * waypoint row binder, a preference string, a stage-and-reason value read through StatusChange,
 * and a plain triple. Each method works only on objects built by its matching constructor, because
 * it casts the fields to that form's types.
 */
package app.comm;

import android.content.SharedPreferences;

import fb.c0_2;

import g3.u0_2;

import app.api.CancelReason;
import app.api.OrderStage;

import java.io.File;
import java.io.IOException;

import m1.m0;
import m1.q_2;

import app.ui.widgets.TextViewPresenter;

import app.driver.ui4.WaypointPinImageView;
import app.driver.ui4.WaypointViewHolder;

import app.booking3.OrderBooking;
import app.driver.ui.DriverOnTheWayController;
import app.dispatch7.RequestBuilder;
import app.endpoint.ResultProvider;
import app.widget.SideMenuRatingTextView;
import app.core4.Request;
import app.core4.ListMerger;
import dranonor.DateFormats;
import json.JsonObject;
import app.factory2.PreferenceStore;
import app.logging.Logger2;

import app.analytics2.d1_2;

public class SucceededEndpointStore implements StatusChange {
    public Object owner;
    public final Object key;
    public Object value;
    /**
     * In the endpoint form this means owner is current. In the preference-string form it means
     * value holds the read string. In the row form it makes bindRow use the order's current stage
     * instead of the row index.
     */
    public boolean loaded;

    /**
     * Preference-string form: owner supplies SharedPreferences through e2(), key is the preference
     * name, and value caches the string.
     */
    public SucceededEndpointStore(d1_2 settings, String prefKey) {
        this.owner = settings;
        c0_2.f(prefKey);
        this.key = prefKey;
    }

    public void persist() throws IOException {
        a8.d_2.a((a8.d_2) this.owner, this, false);
    }

    /**
     * Throws IllegalStateException when the entry no longer refers back to this object. The
     * boolean array is created only when entry.e was false at construction, which matches the
     * condition here for writing to it.
     */
    public File getFile() {
        File file;
        synchronized((a8.d_2) this.owner) {
            a8.c_2 entry = (a8.c_2) this.key;
            if (entry.f != this) {
                throw new IllegalStateException();
            }

            if (!entry.e) {
                ((boolean[])this.value)[0] = true;
            }

            file = entry.d[0];
            ((a8.d_2)this.owner).a.mkdirs();
        }

        return file;
    }



    /**
     * Fills one waypoint row. Row 0 shows the pickup, row stopCount − 1 the final drop-off, and
     * the rows between them intermediate stops. The completion time is shown only when
     * visibleStage is the last stage and lastPollTime is set. The pin marks the current location
     * when visibleStage equals ctl.order's currentStageIndex, and ctl.order may be a different
     * OrderBooking from this.value. Example: with 3 stops, loaded false and row 2, the pin is
     * FINAL_DROPOFF_CURRENT_LOCATION if the current stage is 2 and FINAL_DROPOFF_LOCATION
     * otherwise.
     */
    public void bindRow(int i, WaypointViewHolder h) {
        OrderBooking o = (OrderBooking)this.value;

        SideMenuRatingTextView t = h.timeView;
        DriverOnTheWayController ctl = (DriverOnTheWayController)this.owner;

        String timeCompleted = null;
        int visibleStage = this.loaded ? o.currentStageIndex: i;
        int stageCount = o.getStopCount();
        if(visibleStage == stageCount -1 && ctl.lastPollTime != null){
            DateFormats f = ctl.context.getDateFormats();
            Long timeOfCompletion = ctl.lastPollTime;
            timeCompleted = f.time.format(timeOfCompletion);
        }

        // Receives null when no time applies; isNotEmpty then hides the view.
        t.setText2(timeCompleted);

        // address
        TextViewPresenter l2 = h.addressLine2;
        TextViewPresenter l1 = h.addressLine1;

        t.setVisible(ListMerger.isNotEmpty(timeCompleted));

        // pickup, final stop or intermediate stop
        Request address = ((RequestBuilder) this.key).buildSimpleRequest(
                i == 0 ? o.getPickup()
                        : i == o.getStopCount() - 1 ? o.dropOffPoint()
                        : o.getStop(i));
        String text = null;
        if(address != null){
            text = address.title;
        }
        l1.setText2(text);
        l1.setVisible(ListMerger.isNotEmpty(text));

        text = null;
        if(address != null){
            text = address.subtitle;
        }
        l2.setText2(text);
        l2.setVisible(ListMerger.isNotEmpty(text));

        WaypointPinImageView pin = h.pinImage;

        OrderBooking current = ctl.order;
        boolean isCurrent = visibleStage == current.currentStageIndex;

        if(visibleStage == 0){
            // At the pickup, the current-location icon is used only when the pickup is the current
            // stage and the order's stage is STARTED.
            boolean pickedUp = current.getStage() == OrderStage.STARTED;
            String icon = "PICKUP_LOCATION";
            if(isCurrent && pickedUp) {
                icon = "PICKUP_CURRENT_LOCATION";
            }
            pin.setValue(icon);
        }
        else if(visibleStage == stageCount - 1){
            String icon = isCurrent ? "FINAL_DROPOFF_CURRENT_LOCATION" : "FINAL_DROPOFF_LOCATION";
            pin.setValue(icon);
        }
        else {
            String icon = isCurrent ? "MIDDLE_DROPOFF_CURRENT_LOCATION" : "MIDDLE_DROPOFF_LOCATION";
            pin.setValue(icon);
        }
    }


    /**
     * The boolean array is sized by the owner's i and exists only when entry.e is false; otherwise
     * value is null.
     */
    public SucceededEndpointStore(a8.d_2 cache, a8.c_2 entry) {
        this.owner = cache;
        this.key = entry;
        this.value = entry.e ? null : new boolean[cache.i];
    }

    /**
     * Row-binding form; loaded is set to true, so bindRow uses the order's current stage for the
     * time and pin of every row.
     */
    public SucceededEndpointStore(DriverOnTheWayController driverOnTheWayController, OrderBooking o, RequestBuilder requestBuilder){
        this.owner = driverOnTheWayController;
        this.value = o;
        this.key = requestBuilder;
        this.loaded = true;
    }

    /**
     * The first call reads "succeededServerEndpoint" and parses it. A missing or unparsable value
     * is cached as null, and a parse failure is logged. Later calls return the cache without
     * reading preferences, until a success or a failure of the remembered endpoint replaces it.
     * For example, stored text that fails to parse leaves null cached, which turns off prioritized
     * dialing until the next success.
     */
    public ResultProvider getSucceededEndpoint() {
        synchronized(this) {
            if (this.loaded) {
                return (ResultProvider) this.owner;
            } else {
                String value = ((PreferenceStore)this.value).get("succeededServerEndpoint");
                ResultProvider endpoint = null;
                if (null != value) {
                    try {
                        endpoint = com.bumptech.glide.c_2.j(new JsonObject(value));
                    }
                    catch (Exception e) {
                        ((Logger2)this.key).error(e);
                    }
                }
                this.owner = endpoint;
                this.loaded = true;
                return endpoint;
            }
        }
    }

    /**
     * Endpoint form: key is the logger used for read and write failures and value is the
     * PreferenceStore. owner starts null and loaded starts false, so the first
     * getSucceededEndpoint call reads from preferences.
     */
    public SucceededEndpointStore(PreferenceStore preferenceStore) {
        this.key = Logger2.getLogger(SucceededEndpointStore.class);
        this.value = preferenceStore;

    }

    /**
     * Reads the preference only once. A null result is cached as well, because loaded is set
     * before the read.
     */
    public String getString2(){
        if(!this.loaded){
            this.loaded = true;
            value = ((d1_2)this.owner).e2().getString((String)this.key,null);
        }

        return (String)this.value;
    }

    /**
     * Editor.apply updates the in-memory preferences at once and writes them to storage in the
     * background; the cached value is replaced right away.
     */
    public void putString(String sync) {
        SharedPreferences prefs = ((d1_2)this.owner).e2();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString((String)this.key,sync);
        editor.apply();
        value = sync;
    }

    /**
     * Stage form, read back through stage() and reason().
     */
    public SucceededEndpointStore(OrderStage driverOrderStage, CancelReason cancelReason){
        this.key = driverOrderStage;
        this.value = cancelReason;
    }

    /** The (OrderStage, CancelReason) form's new stage. */
    @Override
    public OrderStage stage() {
        return (OrderStage) this.key;
    }

    /** The (OrderStage, CancelReason) form's cancel reason; null when there is none. */
    @Override
    public CancelReason reason() {
        return (CancelReason) this.value;
    }

    public SucceededEndpointStore(q_2 key, u0_2 value, m0 owner) {
        this.key = key;
        this.value = value;
        this.owner = owner;
        this.loaded = true;
    }
}
