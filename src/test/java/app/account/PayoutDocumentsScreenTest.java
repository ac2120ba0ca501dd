/*
 * Checks that a driver profile carrying one payout text document shows that document's content on
 * the payout documents page. The profile is pushed through a TestServer before the page opens. The
 * list is then laid out by hand, and its first row's text field is compared with the document's
 * content.
 */
package app.account;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ContentType;
import app.api.DocumentCategory;
import app.api.DriverProfileExtra;
import app.api.ProfileDocument;
import app.comm.TestServer;
import app.navigation5.NavigationConsumer;
import app.navigation5.ScreenFactory;

import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.DeviceStart;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;
import com.movi.taxi.partner.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payout documents page (DocumentEditPresenter: ScreenFactory 1, NavigationConsumer 3) lists the
 * payout documents the driver's profile came with, a text document with its value.
 */
@RunWith(RobolectricTestRunner.class)
public class PayoutDocumentsScreenTest {

    @Test
    public void theProfilesPayoutDocumentIsListedWithItsValue() {
        TestServer server = new TestServer(DeviceStart.start());
        ProfileDocument iban = new ProfileDocument();
        iban.code = "iban";
        iban.name = "IBAN";
        // A TEXT document in the PAYOUT category; its content is the value the assertion expects
        // back from the row.
        iban.type = ContentType.TEXT;
        iban.optional = false;
        iban.content = "ES9121000418450200051332";
        iban.category = DocumentCategory.PAYOUT;
        DriverProfileExtra profile = new DriverProfileExtra();
        profile.companyDocuments = new ArrayList<>(List.of(iban));
        // The profile is pushed before the screen opens, so the page starts with the document
        // already known.
        server.push(profile);
        DriverPayoutDocumentsActivity page = DeviceStart.openScreen(DriverPayoutDocumentsActivity.class,
                h -> new ScreenFactory(h, 1), h -> new NavigationConsumer(h, 3));

        RecyclerView list = page.findViewById(R.id.documents_list);
        // A RecyclerView attaches its rows during a layout pass, so measuring it and laying it out
        // in a 480 by 800 box is what makes getChildAt(0) return the document's row rather than
        // null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(iban.content, ((TextField) list.getChildAt(0).findViewById(R.id.document_text_item_textfield)).getText());
    }
}
