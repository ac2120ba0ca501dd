package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AuthSucceededResponse;
import app.api.ContentType;
import app.api.DriverProfileExtra;
import app.api.InitializeRequest;
import app.api.InitializeResponse;
import app.api.LoginRequest;
import app.api.ProfileDocument;
import app.comm.TestServer;
import app.model3.Identifier;
import app.navigation5.NavigationConsumer;
import app.ride.processor.RideProcessor;

import com.lanviren.taxi.android.view.WheelPicker;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import navigation.SectionFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The documents page, opened as the account menu opens it (SectionFactory 1, NavigationConsumer 23)
 * for a driver signed in with the login's documents: a date picked for a document (the year turned
 * one on) shows on its row when the page is back in front and is sent by Save; Save stays off while
 * a required document has no photo.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentsScreenTest {
    private static final String PHOTO = "data:image/png;base64,iVBORw0KGgo=";

    @Test
    public void aPickedDateShowsOnItsRowAndSaveSendsIt() throws Exception {
        RideProcessor processor = DeviceStart.start();
        TestServer server = new TestServer(processor);
        ActivityController<DocumentsActivity> page = open(server, document("licence", PHOTO));
        pickNextYear(page);
        DocumentsActivity screen = page.get();
        String shown = ((TextView) row(screen).findViewById(R.id.document_expiration_date)).getText().toString();

        View save = screen.findViewById(R.id.documents_save_button);
        assertTrue(save.isEnabled());
        save.performClick();
        ShadowLooper.idleMainLooper();
        long sent = server.last(ProfileDocument.class).expirationDate;
        assertEquals(LocalDate.now().plusDays(1).getYear() + 1, Instant.ofEpochMilli(sent).atZone(ZoneId.systemDefault()).getYear());
        assertEquals(processor.component.getContext().dateFormats().dateMedium.format(sent), shown);
    }

    @Test
    public void aRequiredDocumentWithoutItsPhotoKeepsSaveOff() throws Exception {
        ActivityController<DocumentsActivity> page = open(new TestServer(DeviceStart.start()), document("licence", PHOTO), document("insurance", null));
        pickNextYear(page);
        assertFalse(page.get().findViewById(R.id.documents_save_button).isEnabled());
    }

    private static ProfileDocument document(String code, String photo) {
        ProfileDocument document = new ProfileDocument();
        document.code = code;
        document.name = code;
        document.type = ContentType.IMAGE;
        document.optional = false;
        document.content = photo;
        document.expirationDateRequired = true;
        return document;
    }

    /** The server's profile, the driver's login with the documents, then the page. */
    private static ActivityController<DocumentsActivity> open(TestServer server, ProfileDocument... documents) {
        server.push(new DriverProfileExtra());
        server.answer(InitializeRequest.class, new InitializeResponse());
        ((com.lanviren.taxi.driver.DriverApp) org.robolectric.RuntimeEnvironment.getApplication()).rideProcessor()
                .configSource.putString("authPermitId", new Identifier(0L, 7L).toString());
        AuthSucceededResponse success = new AuthSucceededResponse();
        success.sessionId = new Identifier(0L, 8L);
        success.profileId = new Identifier(0L, 9L);
        success.documents = new ArrayList<>(List.of(documents));
        server.answer(LoginRequest.class, success);
        ShadowLooper.idleMainLooper();
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the login opened are not the one opened
        }
        ActivityController<DocumentsActivity> page = Robolectric.buildActivity(DocumentsActivity.class, DeviceStart.launchScreen(
                host -> new SectionFactory(1, host, true), host -> new NavigationConsumer(host, 23))).setup();
        ShadowLooper.idleMainLooper();
        return page;
    }

    /**
     * The first row's date opens the picker (on tomorrow), whose year is turned one on and done; as on
     * a phone, the page is paused and stopped while the picker is in front, then started and resumed.
     */
    private static void pickNextYear(ActivityController<DocumentsActivity> page) throws Exception {
        row(page.get()).findViewById(R.id.document_expiration_date).performClick();
        page.pause();
        ActivityController<ExpirationDateActivity> front = Robolectric.buildActivity(ExpirationDateActivity.class, DeviceStart.nextScreen()).setup();
        page.stop();
        ExpirationDateActivity picker = front.get();
        WheelPicker year = picker.findViewById(R.id.date_wheel_year);
        int from = year.getValue();
        year.setValue(from + 1);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, from, from + 1);
        picker.findViewById(R.id.expiration_date_done_button).performClick();
        ShadowLooper.idleMainLooper();
        front.pause().stop().destroy();
        page.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    private static View row(DocumentsActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.documents_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        return rows.getChildAt(0);
    }
}
