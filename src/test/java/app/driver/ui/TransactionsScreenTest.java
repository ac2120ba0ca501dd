/*
 * Tests the wallet history list. The presenter is built either directly from the account graph or
 * through DeviceStart.openScreen, and pushed UpdateWalletTransactionsOld messages fill a
 * RecyclerView. The list is measured and laid out by hand because RecyclerView creates its child
 * views only during layout. Each day shows a header row followed by its transactions, so with one
 * transaction per day, index 0 is a header and index 1 a transaction. Amounts are compared as
 * substrings with any minus sign removed, so the checks do not depend on how the sign is drawn.
 */
package app.driver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.WalletOperationType;
import app.api.TransactionType;
import app.api.UpdateWalletTransactionsOld;
import app.api.WalletTransaction;
import app.comm.TestServer;
import app.connectivity.ScreenController;
import app.model3.CurrencyCode;
import app.model3.Identifier;
import app.model3.Money;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.presentation.view.TransactionDetailsActivity;
import com.lanviren.taxi.android.presentation.view.TransactionsActivity;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.DriverApp;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet history screen shows the transactions the server sends, by day, newest day first. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsScreenTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;

    @Test
    public void transactionsFromTheServerAreListedByDay() {
        RideProcessor processor = ((DriverApp) RuntimeEnvironment.getApplication()).rideProcessor();
        TestServer server = new TestServer(processor);
        // As the payment order screen opens the history (PaymentOrderPresenter: ScreenFactory kind 5).
        TransactionPresenter presenter = (TransactionPresenter) new ScreenFactory(
                processor.injector.accountComponent.dataProvider.getCameraControl(), 5).get();
        presenter.subscribeLifecycle();
        ScreenController screen = (ScreenController) presenter.flow;
        TransactionsActivity activity = Robolectric.buildActivity(TransactionsActivity.class).create().get();
        // The activity is only created. Setting it as the controller's handler value binds it to
        // the presenter.
        screen.handler.setValue(activity);

        // A fixed instant keeps the day buckets the same on every run.
        long now = 1_700_000_000_000L;
        UpdateWalletTransactionsOld update = new UpdateWalletTransactionsOld();
        // The older transaction (1500, three days earlier) is listed first and the newer one (250,
        // at now) second. The screen must still lead with the newer day.
        update.transactions = new ArrayList<>(List.of(transaction(1L, now - 3 * DAY, 1500L), transaction(2L, now, 250L)));
        server.push(update);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.transactions_list);
        // An exact 1080×1920 size gives the list room to lay out all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Two days, each a header row and its transaction.
        assertEquals(4, list.getAdapter().getItemCount());
        // Expected header: now's bucket index from TimeBuckets, times DAY, minus the ListMerger
        // offset, formatted with the app's long date format.
        String newestDay = screen.context.dateFormats().dateLong.format(timing.TimeBuckets.bucketOf(now) * DAY - app.core4.ListMerger.offsetMillis());
        assertEquals(newestDay, ((TextView) list.getChildAt(0).findViewById(R.id.transactions_list_header)).getText().toString());
        String amount = ((TextView) list.getChildAt(1).findViewById(R.id.transaction_amount)).getText().toString();
        // Index 1 holds the 250 transaction under the newest header. Minus signs are stripped from
        // the expected amount before the substring check.
        assertTrue(amount, amount.contains(screen.context.moneyFormatter().format(new Money(250L, CurrencyCode.EUR)).replace("-", "")));
        // Once transactions have arrived, the empty placeholder must be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.transactions_empty_placeholder).getVisibility());
    }

    @Test
    public void aTappedTransactionOpensItsDetailsWithItsAmount() throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        // As the wallet page opens the history (PaymentOrderPresenter: ScreenFactory 5 / NavigationConsumer 10).
        TransactionsActivity activity = DeviceStart.openScreen(TransactionsActivity.class,
                host -> new ScreenFactory(host, 5), host -> new NavigationConsumer(host, 10));
        UpdateWalletTransactionsOld update = new UpdateWalletTransactionsOld();
        update.transactions = new ArrayList<>(List.of(transaction(1L, 1_700_000_000_000L, 1500L)));
        // With a single transaction, the list is a header at index 0 and the transaction at index
        // 1.
        server.push(update);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.transactions_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Clicks the transaction row, not the header at index 0.
        list.getChildAt(1).performClick();
        // The tapped row opens its details (BaseMessage 14 / NavigationConsumer 27), showing its amount.
        Intent opened = DeviceStart.nextScreen();
        assertEquals(TransactionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The details list is also measured and laid out by hand, and its first field is expected
        // to hold the amount.
        RecyclerView fields = details.findViewById(R.id.transaction_details_fields);
        fields.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fields.layout(0, 0, 1080, 1920);
        String amount = ((TextView) fields.getChildAt(0).findViewById(R.id.transaction_details_field_value)).getText().toString();
        // Formatted with the app's own money formatter, so the expected text matches however the
        // locale writes 1500 EUR.
        String shown = processor.component.getContext().moneyFormatter().format(new Money(1500L, CurrencyCode.EUR));
        assertTrue(amount, amount.contains(shown.replace("-", "")));
    }

    /** The empty placeholder is placed below the collapsing toolbar (ViewPostAction 4, posted as the page opens). */
    @Test
    public void theEmptyPlaceholderSitsBelowTheCollapsingToolbar() {
        DeviceStart.start();
        TransactionsActivity activity = DeviceStart.openScreen(TransactionsActivity.class,
                host -> new ScreenFactory(host, 5), host -> new NavigationConsumer(host, 10));
        // Idling runs the placement that is posted when the page opens, before any sizes are read.
        shadowOf(Looper.getMainLooper()).idle();

        int toolbarHeight = activity.findViewById(R.id.collapsing_toolbar).getHeight();
        // A zero height would let a zero margin pass, so a positive height is checked first.
        assertTrue(toolbarHeight > 0);
        View placeholder = activity.findViewById(R.id.transactions_empty_placeholder);
        // The placeholder's top margin must equal the toolbar's measured height.
        assertEquals(toolbarHeight, ((ViewGroup.MarginLayoutParams) placeholder.getLayoutParams()).topMargin);
    }

    /**
     * Builds a euro top-up credit with a fixed balance of 10000. The id also serves as the
     * transaction's generation.
     */
    private static WalletTransaction transaction(long id, long time, long amount) {
        WalletTransaction transaction = new WalletTransaction();
        transaction.transactionId = new Identifier(0L, id);
        transaction.timestamp = time;
        transaction.amount = amount;
        transaction.currency = CurrencyCode.EUR;
        transaction.balance = 10_000L;
        transaction.category = TransactionType.TOP_UP;
        transaction.operation = WalletOperationType.CREDIT;
        transaction.generation = id;
        return transaction;
    }
}
