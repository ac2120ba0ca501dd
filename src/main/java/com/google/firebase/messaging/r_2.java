package com.google.firebase.messaging;

import app.radar.RadarService;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * The project's radar switch error filter under its machine name (app.core3.SettingsObserver's
 * loadSetting: onErrorComplete over the ViewRadarMessage request, with the requested flag and the
 * radar): switching the radar off swallows a failed request (DriverMainPresenter turns it off on
 * stop with no error handler, and a radar left on is dropped with the session), switching it on
 * passes the failure on to the caller (assumed from those callers).
 */
public final class r_2 implements Predicate<Throwable> {
    public final boolean enable;
    public final RadarService radar;

    public r_2(boolean enable, RadarService radar) {
        this.enable = enable;
        this.radar = radar;
    }

    @Override
    public boolean test(Throwable error) {
        return !enable;
    }
}
