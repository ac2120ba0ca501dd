/*
 * Builds the top-up method sheet's presenter from a ListFactory with two methods and binds it by
 * hand to a created SelectTopUpMethodActivity. It then checks the rows and the cancel button's
 * place. Finally it checks that a method emitted on the sheet's relay becomes the presenter's
 * choice and finishes it.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.PaymentMethod;
import app.navigation5.ListFactory;
import app.ride.processor.RideProcessor;
import app.topup.TopUpMethodsBinding;

import com.lanviren.taxi.android.presentation.view.SelectTopUpMethodActivity;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The top-up method sheet lists the wallet's methods by name, its cancel button below them; a tapped one closes it as the choice. */
@RunWith(RobolectricTestRunner.class)
public class TopUpMethodsSheetTest {

    @Test
    public void listsMethodsAndTappedOneIsTheChoice() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        // The order matters: row 1 is expected to show the second method's name.
        List<PaymentMethod> methods = Arrays.asList(PaymentMethod.BY_CARD, PaymentMethod.BY_MPESA);
        // As the wallet opens the sheet (ChatMapper's ListFactory kind 3).
        TopUpMethodsPresenter presenter = (TopUpMethodsPresenter) new ListFactory(
                processor.injector.accountComponent.dataProvider.getCameraControl(), methods, 3).get();
        // The activity is only created, not started or resumed; the presenter is wired to it by
        // hand below.
        SelectTopUpMethodActivity activity = Robolectric.buildActivity(SelectTopUpMethodActivity.class).create().get();
        // The flow's handler is set to the activity before the lifecycle subscription and attach,
        // and the main looper is idled after them so their posted work runs.
        presenter.flow.handler.setValue(activity);
        presenter.subscribeLifecycle();
        presenter.attach(activity);
        shadowOf(Looper.getMainLooper()).idle();
        TopUpMethodsBinding sheet = (TopUpMethodsBinding) presenter.flow.handler;
        assertEquals(methods, sheet.methods.items);
        RecyclerView list = activity.findViewById(R.id.select_top_up_method_methods);
        View content = activity.findViewById(R.id.modal_content);
        // The content is measured exactly 480 wide with unbounded height, then laid out at its
        // measured height, so the rows and the cancel button get real positions for the getTop and
        // getBottom comparison.
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        content.layout(0, 0, 480, content.getMeasuredHeight());
        assertEquals("M-Pesa", ((TextView) list.getChildAt(1).findViewById(R.id.method_name)).getText().toString());
        // Its cancel button lies below the rows.
        TextView cancel = activity.findViewById(R.id.select_top_up_method_cancel);
        assertEquals("Cancel", cancel.getText().toString());
        assertTrue(cancel.getTop() >= list.getBottom());

        // Pushes BY_MPESA into the sheet's relay as the chosen method.
        sheet.methods.relay.onNext(PaymentMethod.BY_MPESA);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PaymentMethod.BY_MPESA, presenter.selectedMethod);
        assertTrue(presenter.finished);
    }
}
