/*
 * Holds the five binders WorkingRadiusPresenter.createHandler creates. exitSignal and saveSignal
 * feed its pipeline, while handleMessage writes radiusLabel and the two switch flags.
 */
package app.driver.radius;

import app.binding4.Registrar;
import app.binding4.SimpleBinder;
import app.binding4.SwitchBinder;
import app.binding4.TitleBinder;

import app.connection.AbstractSessionHandler;

public final class WorkingRadiusState extends AbstractSessionHandler {
    public SimpleBinder saveSignal;
    public TitleBinder radiusLabel;
    public SwitchBinder increasingFlag;
    public SwitchBinder decreasingFlag;
    public SimpleBinder exitSignal;

    public WorkingRadiusState(Registrar registrar) {
        super(registrar);
    }
}
