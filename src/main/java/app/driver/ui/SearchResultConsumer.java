/*
 * Callback bound to one TariffSelection. accept stores an Identifier on it, and apply_2 fills
 * tariff and tariffId according to mode and then returns the same object. Mode 0 takes the first
 * tariff of a collection, mode 2 takes a single tariff, and any other mode returns the target
 * unchanged.
 */
package app.driver.ui;

import app.model3.Identifier;
import app.api.Tariff;
import tariffs.TariffSelection;

import java.util.Collection;

public final class SearchResultConsumer
    implements g50.h_2, g50.f_2
{
    public final int mode;
    public final TariffSelection target;
    
    public SearchResultConsumer(TariffSelection target, int mode)
    {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public void accept(Object stats) { target.identifier = (Identifier) stats; }
    
    @Override
    public Object apply_2(Object o)
    {
        switch (mode) {
            case 0: {
                // Takes the first element in the collection's iteration order; an empty collection
                // makes next() throw NoSuchElementException.
                var primary = (Tariff) ((Collection) o).iterator()
                    .next();
                target.tariff = primary;
                target.tariffId = primary.tariffId;
                return target;
            }
            
            case 2: {
                var result = (Tariff) o;
                target.tariff = result;
                target.tariffId = result.tariffId;
                return target;
            }
            
            default:
                return target;
        }
    }
}
