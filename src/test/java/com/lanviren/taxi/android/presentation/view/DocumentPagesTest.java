package com.lanviren.taxi.android.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import app.account.TimeOffsetPresenter;
import app.common.CompatCallbacks;
import app.providers.ScreenRouter;

import com.lanviren.taxi.android.view.WheelPicker;
import com.lanviren.taxi.driver.DeviceStart;
import com.movi.taxi.partner.R;

import dranonor.BaseMessage;

import identifiers.TextIdentifier;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Optional;
import java.util.TimeZone;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import pairs.PairedList;

/**
 * The documents page's two pages, opened as its presenter opens them (app.account.ImageEditPresenter):
 * a document image's preview (dranonor.BaseMessage 4, ScreenRouter 10) and a document's expiration
 * date picker (BaseMessage 6, ScreenRouter 14).
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentPagesTest {
    /** A document's stored image (its URL, here a local file's) is loaded by Glide into the page's image. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theImagePageShowsTheImageAndItsBackButtonClosesIt() throws Exception {
        DeviceStart.start();
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewImageActivity page = DeviceStart.openScreen(ViewImageActivity.class,
                host -> new BaseMessage(4, host, new TextIdentifier(Uri.fromFile(file).toString())), host -> new ScreenRouter(host, 10));
        ImageView image = page.findViewById(R.id.view_image_image);
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Color.RED, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(4, 4));

        page.findViewById(R.id.view_image_back_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }

    /** The picker opens on the earliest date (tomorrow plus 30 days); a later year turned to and done is the answer. */
    @Test
    public void theDatePickersDoneGivesThePickedDate() {
        DeviceStart.start();
        TimeOffsetPresenter[] picker = new TimeOffsetPresenter[1];
        ExpirationDateActivity page = DeviceStart.openScreen(ExpirationDateActivity.class, host -> () -> picker[0] =
                (TimeOffsetPresenter) new BaseMessage(6, host, new PairedList(null, 30)).get(), host -> new ScreenRouter(host, 14));
        LocalDate first = LocalDate.now().plusDays(31);
        WheelPicker year = page.findViewById(R.id.date_wheel_year);
        assertEquals(String.valueOf(first.getYear()), year.getDisplayedValues()[year.getValue()]);

        // The driver turns the year wheel one on.
        int from = year.getValue();
        year.setValue(from + 1);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, from, from + 1);
        page.findViewById(R.id.expiration_date_done_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        long picked = first.plusYears(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(Optional.of(picked + TimeZone.getDefault().getOffset(picked)), new CompatCallbacks(28).apply(picker[0]));
    }

    /** A date turned to, then the backdrop tapped (the page's back binding, CANCEL): the picker closes with no date. */
    @Test
    public void theBackdropCancelsThePick() {
        cancelsThePick(page -> page.findViewById(R.id.layout_holder).performClick());
    }

    /** The same with the device's back key: it reaches the page's back binding too (BaseModalActivity.backPressed). */
    @Test
    public void theBackKeyCancelsThePick() {
        cancelsThePick(page -> page.getOnBackPressedDispatcher().onBackPressed());
    }

    private static void cancelsThePick(Consumer<ExpirationDateActivity> cancel) {
        DeviceStart.start();
        TimeOffsetPresenter[] picker = new TimeOffsetPresenter[1];
        ExpirationDateActivity page = DeviceStart.openScreen(ExpirationDateActivity.class, host -> () -> picker[0] =
                (TimeOffsetPresenter) new BaseMessage(6, host, new PairedList(null, 30)).get(), host -> new ScreenRouter(host, 14));
        WheelPicker year = page.findViewById(R.id.date_wheel_year);
        shadowOf(year).getOnValueChangeListener().onValueChange(year, year.getValue(), year.getValue() + 1);
        cancel.accept(page);
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        assertEquals(Optional.empty(), new CompatCallbacks(28).apply(picker[0]));
    }

    /** The cancel button shows the time label TimeOffsetPresenter gives it. */
    @Test
    public void theCancelButtonShowsItsText() {
        DeviceStart.start();
        ExpirationDateActivity page = DeviceStart.openScreen(ExpirationDateActivity.class, host -> () ->
                new BaseMessage(6, host, new PairedList(null, 30)).get(), host -> new ScreenRouter(host, 14));
        assertEquals(page.getString(R.string.texts_time_label),
                ((android.widget.TextView) page.findViewById(R.id.expiration_date_cancel_button)).getText().toString());
    }
}
