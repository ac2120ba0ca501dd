/*
 * Maps a NavigationRequest to a Flow, with the mapping chosen by variant. Variants 0 and 1 run the
 * same deferred EmitRunnable against the owner's StreamHolder and then emit the request unchanged.
 * Any other variant takes a request whose extras mark it as the saved-page type and replaces it
 * with a new request built from the stored short link; every other request passes through as is.
 */
package app.navigation3;

import app.factory2.EmitRunnable;

import app.factory2.StreamHolder;

import com.google.firebase.messaging.v_2;

import flow.Flow;

import app.util.FlowUtils;

import fj.Settings;

import functions.ErrorListener;

import m50.g_2;

import navigation.NavigationRequest;

public final class NavigationMapper implements ErrorListener {
    /**
     * Selects the branch of apply: 0 and 1 behave identically, and every other value takes the
     * settings branch.
     */
    public final int variant;
    public final v_2 owner;

    public NavigationMapper(v_2 owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // g50.ErrorListener
    public final Object apply(Object obj) {
        Flow just;
        switch (this.variant) {
            case 0:
                v_2 messageBuilder = this.owner;
                NavigationRequest it = (NavigationRequest) obj;
                StreamHolder streamHolder = (StreamHolder) messageBuilder.c;
                // The deferred emit is chained first and the same request is then emitted, so the
                // caller's request flows on unchanged after the side effect.
                return FlowUtils.defer(new g_2(new EmitRunnable(streamHolder, it, 1), 2)).andThen(Flow.just(it));
            case 1:
                v_2 messageBuilder2 = this.owner;
                NavigationRequest it2 = (NavigationRequest) obj;
                StreamHolder streamHolder2 = (StreamHolder) messageBuilder2.c;
                return FlowUtils.defer(new g_2(new EmitRunnable(streamHolder2, it2, 1), 2)).andThen(Flow.just(it2));
            default:
                v_2 settingsRepository = this.owner;
                NavigationRequest it3 = (NavigationRequest) obj;
                // Only a NAVIGATION_INFO_TYPE extra equal to NAVIGATE_TO_SAVED_PAGE_TYPE triggers
                // the rewrite; a missing key or any other value returns the incoming request
                // itself.
                if (!it3.extras.containsKey("NAVIGATION_INFO_TYPE") || !((String) it3.extras.get("NAVIGATION_INFO_TYPE")).equals("NAVIGATE_TO_SAVED_PAGE_TYPE")) {
                    just = Flow.just(it3);
                } else {
                    // Reads the short_link_tag preference, with an empty default when it was never
                    // stored, and wraps the converted link in a fresh request that replaces the
                    // incoming one.
                    String shortLink = ((Settings) settingsRepository.d).prefs.getString("short_link_tag", "");
                    just = Flow.just(new NavigationRequest(com.bumptech.glide.d_2.k(shortLink)));
                }
                return just;
        }
    }
}
