/*
 * Implements several callback interfaces in one class, with kind choosing the behavior inside
 * each. accept logs write failures, fetched message counts, triggered events and fetch or cache
 * errors; run logs write successes. apply_2 filters, unwraps or wraps lists and entries, and test
 * checks a boolean or a campaign request's credentials. d builds an nh.b_2 from a container's set
 * and a shared, lazily created nh.c_2, whatever the kind. get() always throws, so an instance
 * cannot act as a provider.
 */
package app.inject;

import android.adservices.measurement.MeasurementManager;
import android.text.TextUtils;
import android.util.Log;

import app.map.StatePredicate;

import df.q_2;

import g50.h_2;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import l7.b0_2;

import oe.j_2;

public final class MultiCallback implements h_2, df.e_2, j_2, bg.a_2, m40.b_2, m40.a_2, m40.c_2, m40.d_2 {

    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    public static MeasurementManager asMeasurementManager(Object o) {
        return (MeasurementManager) o;
    }

    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    @Override
    public void accept(Object o) {
        // Kinds 13 and 15 log fixed messages under the "FIAM.Headless" tag and drop the
        // Throwable's details. Kind 26 and any unlisted kind, such as 21, cast o to Throwable and
        // log its message, so a non-Throwable argument for those kinds fails with
        // ClassCastException.
        switch (kind) {
            case 13:
                {
                    Throwable error = (Throwable) o;
                    Log.e("FIAM.Headless", "Impression store write failure");
                    return;
                }
            case 15:
                {
                    Throwable error = (Throwable) o;
                    Log.e("FIAM.Headless", "Rate limiter client write failure");
                    return;
                }
            case 20:
                b0_2.o("Event Triggered: " + (String) o);
                return;
            case 22:
                b0_2.p("App foreground rate limited ? : " + (Boolean) o);
                return;
            case 25:
                {
                    app.iam.CampaignList messages = (app.iam.CampaignList) o;
                    Locale locale = Locale.US;
                    // The count comes from messages().size(); three campaigns, for example, log
                    // "Successfully fetched 3 messages from backend".
                    b0_2.p("Successfully fetched " + messages.messages().size() + " messages from backend");
                    return;
                }
            case 26:
                b0_2.q("Service fetch error: " + ((Throwable) o).getMessage());
                return;
            default:
                b0_2.q("Cache write error: " + ((Throwable) o).getMessage());
                return;
        }
    }

    @Override
    public Object apply_2(Object o) {
        switch (kind) {
            // Kind 0 returns a new list of the elements StatePredicate(16) accepts. Kind 18
            // rejects a null list through o40.a_2.a before wrapping it. Any unlisted kind casts o
            // to Throwable and returns the fixed r40.c_2.a.
            case 0: List list = (List) o; return (List) list.stream().filter(new StatePredicate(16)).collect(Collectors.toList());
            case 17: return ((app.iam.ImpressionList) o).entries();
            case 18: List list2 = (List) o; o40.a_2.a(list2, "source is null"); return new v40.g_2(list2);
            case 19: return ((app.iam.ImpressionEntry) o).campaignId();
            default: Throwable error2 = (Throwable) o; return r40.c_2.a;
        }
    }

    @Override
    public Object d(xi.e_2 container) {
        Set set = container.g(q_2.a(nh.a_2.class));
        nh.c_2 service = nh.c_2.b;
        // The shared nh.c_2 is created with a double check under the class lock: the unlocked read
        // skips locking once the instance exists, and the read inside the lock stops two threads
        // from each creating one.
        if (service == null) {
            synchronized (nh.c_2.class) {
                service = nh.c_2.b;
                if (service == null) {
                    service = new nh.c_2(0);
                    nh.c_2.b = service;
                }
            }
        }
        return new nh.b_2(set, service);
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    @Override
    public void run() {
        // Kinds 14 and 16 name the store that was written; every other kind logs the generic cache
        // message.
        switch (kind) {
            case 14: b0_2.o("Impression store write success");
                return;
            case 16: b0_2.o("Rate limiter client write success");
                return;
            default: b0_2.o("Wrote to cache");
                return;
        }
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            // Kind 23 negates a Boolean, so a null o throws on unboxing. Every other kind passes
            // only when both the installation id and the auth token are non-empty by
            // TextUtils.isEmpty, which counts null as empty.
            case 23: return !(Boolean) o;
            default: app.campaign.CampaignRequest result = (app.campaign.CampaignRequest) o;
                return !TextUtils.isEmpty(result.installationId) && !TextUtils.isEmpty(result.authToken.getToken());
        }
    }
}
