/*
 * Turns an Identifier into a flow by querying one provider held in PaymentDependencies, chosen by
 * caseIndex, and calling toFlow on the lookup result. Case 2 and every index other than 0 to 3
 * make the same groupLoader.find call.
 */
package app.dispatch8;

import app.binding3.GroupLoader;
import app.binding3.ItemProvider;
import app.binding3.PresenterBinder;
import app.binding3.ProfileLoader;
import app.model3.Identifier;
import di.PaymentDependencies;
import functions.ErrorListener;

public final class ResultSelector implements ErrorListener {
    public final int caseIndex;

    public final PaymentDependencies providers;

    public ResultSelector(PaymentDependencies deps, int caseIndex) {
        this.caseIndex = caseIndex;
        this.providers = deps;
    }

    @Override
    public final Object apply(Object object) {
        int caseIndex = this.caseIndex;
        Identifier id = (Identifier) object;
        // Case 0 queries itemProvider, 1 presenterBinder and 3 profileLoader; the argument must be
        // an Identifier, or the cast above throws before any lookup.
        switch (caseIndex) {
            case 0:
                return ((ItemProvider) this.providers.itemProvider).lookup(id).toFlow();

            case 1:
                return ((PresenterBinder) this.providers.presenterBinder).findDetails(id).toFlow();

            case 2:
                return ((GroupLoader) this.providers.groupLoader).find(id).toFlow();

            case 3:
                return ((ProfileLoader) this.providers.profileLoader).find(id).toFlow();

            default:
                return ((GroupLoader) this.providers.groupLoader).find(id).toFlow();
        }
    }
}
