/*
 * Fails two DispatchTask sends with an IOException, then reads the archive back from the same
 * storage. Each entry is parsed with ListMerger to check that the order id and stage survive. The
 * DispatchHolder is given a null router, so only its storage is used, and the entries come back in
 * the order the tasks failed.
 */
package app.imagehelper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import app.api.OrderStage;
import app.api.TypeRegistry;
import app.api.UpdateOrderStatusMessage;
import app.core4.ListMerger;
import app.inject.MessageRouter;
import app.model3.Identifier;
import app.platform.DispatchHolder;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.PreferenceBackend;

/**
 * Server events whose send failed are kept under "api_server_events_archive", joined by ":::", in
 * the form the archive's replay (DispatchHolder's router and storage constructor) reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class EventArchiveTest {

    /**
     * The id's first part is the order number and its second part is 1, matching what the
     * assertions compare.
     */
    private static UpdateOrderStatusMessage status(long order, OrderStage stage) {
        UpdateOrderStatusMessage message = new UpdateOrderStatusMessage();
        message.orderId = new Identifier(order, 1L);
        message.orderStatus = stage;
        return message;
    }

    @Test
    public void failedEventsAreArchivedAsTheReplayReadsThem() throws IOException {
        PreferenceBackend.Storage storage = new PreferenceBackend.Storage(
                RuntimeEnvironment.getApplication().getSharedPreferences("archive", Context.MODE_PRIVATE));
        DispatchHolder replay = new DispatchHolder((MessageRouter) null, storage);

        // Passing the IOException to accept is the failure path that appends the message to the
        // archive.
        new DispatchTask(1, replay, status(7L, OrderStage.TRANSFERRING)).accept(new IOException("offline"));
        new DispatchTask(1, replay, status(8L, OrderStage.FINISHED_PAID)).accept(new IOException("offline"));

        // Two archived events joined by the separator give exactly two entries after the split.
        String[] entries = storage.get("api_server_events_archive").split(":::");
        assertEquals(2, entries.length);
        // A fresh TypeRegistry is enough to restore the concrete message class from the stored
        // text.
        UpdateOrderStatusMessage first = (UpdateOrderStatusMessage) ListMerger.parse(entries[0], new TypeRegistry());
        UpdateOrderStatusMessage second = (UpdateOrderStatusMessage) ListMerger.parse(entries[1], new TypeRegistry());
        assertEquals(new Identifier(7L, 1L), first.orderId);
        assertEquals(OrderStage.TRANSFERRING, first.orderStatus);
        assertEquals(new Identifier(8L, 1L), second.orderId);
        assertEquals(OrderStage.FINISHED_PAID, second.orderStatus);
    }
}
