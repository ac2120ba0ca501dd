/*
 * Maps one input to one output, with the mapping fixed by mode at construction. The mappings
 * normalize strings, read view holders or lazily created view models from screens, convert ids,
 * and look up codes in static maps. The input must have the runtime type that the chosen case
 * casts to, or apply throws ClassCastException. Any mode without its own case, including negatives
 * and values above 28, takes the last branch.
 */
package app.dialog4;

import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.TopUpConfirmationActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;

import java.util.Map;
import java.util.function.Function;

import app.connection.ConfigListener;
import app.core4.ListMerger;
import app.events.CvvDialogEvent;
import app.events.LoadStateEvent;
import app.policy.IdHolder;
import app.profile.ProfileDocumentWrapper;
import app.sheet.BaseModalActivity;
import app.ui.items.ItemModel;
import app.ui.items.ScreenContract;
import app.ui.model.NavigationView;
import app.ui.support.SupportScreen;
import app.ui5.ToolbarActivity;
import app.util2.ParseUtils;
import compression.CompressionAlgorithm;
import crypto.curve.NamedCurve;
import kotlin.Lazy;
import app.phone.PhoneFormat;
import recipientsearch.RecipientSearchView;
import signature.SignatureAlgorithm;
import factories.CodeMapSupplier;

public final class ValueExtractor implements Function {

    public ValueExtractor(int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final Object apply(Object t) {

        switch (mode){

            case 0: return ListMerger.normalize((String)t);
            // Returns the input itself; the cast only checks its type.
            case 1:return ((PhoneFormat)t);
            case 2:return ((BaseModalActivity)((NavigationView)t)).dialogManager;
            case 3:return ((BaseModalActivity)((NavigationView)t)).contentViewHolder.getValue();
            case 4:return ((BaseModalActivity)((NavigationView)t)).modalViewHolder.getValue();
            // Lazy.getValue creates the view on first access and returns that same instance
            // afterwards.
            case 5:return ((Lazy)((ToolbarActivity)((ConfigListener)t)).toolbarBackButton).getValue();
            case 6:return ((Lazy)((ToolbarActivity)((ConfigListener)t)).rightButton).getValue();
            case 7:return ((Lazy)((ToolbarActivity)((ConfigListener)t)).titleView).getValue();
            case 8:return ((Lazy)((ToolbarActivity)((ConfigListener)t)).progressView).getValue();
            // Converts the holder's id to its string form.
            case 9:return String.valueOf(((IdHolder)t).id);
            case 10: {
                // getOrCreate receives the current static map and a supplier. Its result is
                // written back to the static field before the lookup, so each later call passes
                // that stored map in. A code missing from the map yields null.
                Integer code = ParseUtils.parseInteger((String)t);
                return (IdHolder.byCode = (Map) ListMerger.getOrCreate(IdHolder.byCode, new CodeMapSupplier(18))).get(code);
            }
            case 11: {
                // Same lookup pattern as mode 10, applied to compression algorithm codes.
                Integer code = ParseUtils.parseInteger((String)t);
                return (CompressionAlgorithm.byCode = (Map) ListMerger.getOrCreate(CompressionAlgorithm.byCode, new CodeMapSupplier(15))).get(code);
            }
            case 12: {
                Integer code = ParseUtils.parseInteger((String)t);
                return (SignatureAlgorithm.byCode = (Map) ListMerger.getOrCreate(SignatureAlgorithm.byCode, new CodeMapSupplier(16))).get(code);
            }
            case 13: {
                Integer code = ParseUtils.parseInteger((String)t);
                return (NamedCurve.curvesById = (Map) ListMerger.getOrCreate(NamedCurve.curvesById, new CodeMapSupplier(19))).get(code);
            }
            // Modes 14 to 19 each read a different lazily created view model of the same screen
            // type.
            case 14: return ((Lazy)((DocumentsActivity)((ScreenContract)t)).titleViewModel).getValue();
            case 15: return ((Lazy)((DocumentsActivity)((ScreenContract)t)).subtitleViewModel).getValue();
            case 16: return ((Lazy)((DocumentsActivity)((ScreenContract)t)).documentsViewModel).getValue();
            case 17: return ((Lazy)((DocumentsActivity)((ScreenContract)t)).secondaryButtonViewModel).getValue();
            case 18: return ((Lazy)((DocumentsActivity)((ScreenContract)t)).primaryButtonViewModel).getValue();
            case 19: return ((Lazy)((DocumentsActivity)((ScreenContract)t)).statusViewModel).getValue();
            // A new ItemModel wraps the profile document on each call.
            case 20: return new ItemModel((ProfileDocumentWrapper)t);
            case 21: return ((Lazy)((TopUpConfirmationActivity)((SupportScreen)t)).titleViewModel).getValue();
            case 22: return ((Lazy)((TopUpConfirmationActivity)((SupportScreen)t)).subtitleViewModel).getValue();
            case 23: return ((Lazy)((TopUpConfirmationActivity)((SupportScreen)t)).detailsViewModel).getValue();
            case 24: return ((Lazy)((TopUpConfirmationActivity)((SupportScreen)t)).confirmButtonViewModel).getValue();


            // Normalizes the string as mode 0 does and wraps it in a LoadStateEvent tagged
            // SET_CVV.
            case 25:return  new LoadStateEvent(CvvDialogEvent.SET_CVV, ListMerger.normalize((String)t));
            case 26:return  ((Lazy)((DriverRecipientSearchActivity)((RecipientSearchView)t)).searchViewModel).getValue();
            case 27:return  ((Lazy)((DriverRecipientSearchActivity)((RecipientSearchView)t)).contactsViewModel).getValue();
            case 28:return  ((Lazy)((DriverRecipientSearchActivity)((RecipientSearchView)t)).recentRecipientsViewModel).getValue();


            default:return  ((Lazy)((DriverRecipientSearchActivity)((RecipientSearchView)t)).favouritesViewModel).getValue();
        }

    }


}
