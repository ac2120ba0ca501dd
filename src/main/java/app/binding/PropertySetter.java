/*
 * Implements BiConsumer as a table of property setters chosen by index: each case casts the first
 * argument to a target type and writes the second argument into it. Index 0 toggles list refresh
 * and 1 rejects marker dragging. Indices 2 to 18 fill fields of a TLS ClientHello builder, and 19
 * to 28 act on screens, result listeners, view holders, dismissible controls and text fields.
 * Every index from 29 up sets a code entry's text. Arguments that do not match the case's types
 * fail with ClassCastException.
 */
package app.binding;

import android.app.Activity;

import com.lanviren.taxi.driver.view.DriverDriveMeHomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.BiConsumer;

import app.model3.Point2;

import app.map3.Marker;

import app.ui.views.Dismissible;
import app.listview.ItemListView;
import app.ui.views.TextFieldView;

import app.driver.model.LadderSubscriptionItem;
import app.driver.ui4.DriverLadderSubscriptionItemViewHolder;

import app.policy.FallbackStrategy;

import app.ui.screen.ScreenConfig;
import app.ui.screen.ScreenContract;

import app.ui.screens.ResultListener;

import app.task2.DispatchTask;

import app.ui.widgets.CodeEditBinding;

import tls.TlsClientHelloBuilder;
import tls.TlsVersion;

public final class PropertySetter implements BiConsumer {
    /**
     * Fixed at construction; picks the case in accept.
     */
    public final int index;

    public PropertySetter(int i) {
        this.index = i;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.index;

        switch (i) {
            case 0:
                ((ItemListView) obj).setRefreshEnabled((Boolean) obj2);
                return;
            // Reached through the Marker constructor below; it throws whether the flag is true or
            // false, so a drag setting is never applied.
            case 1:
                Point2 point2 = (Point2) obj;
                if ((Boolean) obj2) {
                    throw new RuntimeException("Marker is not draggable");
                }
                throw new RuntimeException("Marker is not draggable");
            case 2:
                TlsClientHelloBuilder settings = (TlsClientHelloBuilder) obj;
                settings.cipherStrategy = (FallbackStrategy) obj2;
                return;
            // Stores a copy of the byte array, so later writes to the caller's array do not reach
            // the builder; null clears the field.
            case 3:
                TlsClientHelloBuilder settings2 = (TlsClientHelloBuilder) obj;
                byte[] bArr = (byte[]) obj2;
                settings2.echConfigList = bArr != null ? Arrays.copyOf(bArr, bArr.length) : null;
                return;
            // Lists are copied into a new ArrayList here and in cases 5 to 7 and 18, so the
            // builder keeps the contents and order at the time of the call; null clears the field.
            case 4:
                TlsClientHelloBuilder settings3 = (TlsClientHelloBuilder) obj;
                List list = (List) obj2;
                settings3.ciphers = list != null ? new ArrayList(list) : null;
                return;
            case 5:
                TlsClientHelloBuilder settings4 = (TlsClientHelloBuilder) obj;
                List list2 = (List) obj2;
                settings4.certCompressAlgs = list2 != null ? new ArrayList(list2) : null;
                return;
            case 6:
                TlsClientHelloBuilder settings5 = (TlsClientHelloBuilder) obj;
                List list3 = (List) obj2;
                settings5.certVerifyAlgs = list3 != null ? new ArrayList(list3) : null;
                return;
            case 7:
                TlsClientHelloBuilder settings6 = (TlsClientHelloBuilder) obj;
                List list4 = (List) obj2;
                settings6.overrideAlpn = list4 != null ? new ArrayList(list4) : null;
                return;
            // Flags in cases 8 to 13 are stored as the Boolean object given, so a null is stored
            // as null rather than read as false.
            case 8:
                ((TlsClientHelloBuilder) obj).permute = (Boolean) obj2;
                return;
            case 9:
                ((TlsClientHelloBuilder) obj).sortCiphers = (Boolean) obj2;
                return;
            case 10:
                ((TlsClientHelloBuilder) obj).grease = (Boolean) obj2;
                return;
            case 11:
                ((TlsClientHelloBuilder) obj).echGrease = (Boolean) obj2;
                return;
            case 12:
                ((TlsClientHelloBuilder) obj).forceCtVerify = (Boolean) obj2;
                return;
            case 13:
                ((TlsClientHelloBuilder) obj).useSessionTicket = (Boolean) obj2;
                return;
            case 14:
                ((TlsClientHelloBuilder) obj).alps = (String) obj2;
                return;
            case 15:
                ((TlsClientHelloBuilder) obj).sni = (String) obj2;
                return;
            case 16:
                ((TlsClientHelloBuilder) obj).tlsMinVersion = (TlsVersion) obj2;
                return;
            case 17:
                ((TlsClientHelloBuilder) obj).tlsMaxVersion = (TlsVersion) obj2;
                return;
            case 18:
                TlsClientHelloBuilder settings7 = (TlsClientHelloBuilder) obj;
                List list5 = (List) obj2;
                settings7.supportedGroups = list5 != null ? new ArrayList(list5) : null;
                return;
            // The contract must be a DriverDriveMeHomeActivity or the cast fails; runOnUiThread
            // runs the task at once when already on the UI thread and posts it otherwise.
            case 19:
                ScreenContract contract = (ScreenContract) obj;
                ScreenConfig config = (ScreenConfig) obj2;
                Activity activity = (DriverDriveMeHomeActivity) contract;
                activity.runOnUiThread(new DispatchTask(6, activity, config));
                return;
            case 20:
                ((ResultListener) obj).onResult(obj2);
                return;
            case 21:
                LadderSubscriptionItem item = (LadderSubscriptionItem) obj;
                DriverLadderSubscriptionItemViewHolder driverLadderSubscriptionItemViewHolder = (DriverLadderSubscriptionItemViewHolder) obj2;
                driverLadderSubscriptionItemViewHolder.getNameView().setText2(item.name);
                driverLadderSubscriptionItemViewHolder.getValueView().setText2(item.value);
                return;
            // Cases 22 to 24 forward visibility, enabled state and label to a Dismissible; 25 to
            // 27 set a text field's pattern, value and top hint.
            case 22:
                ((Dismissible) obj).setVisible((Boolean) obj2);
                return;
            case 23:
                ((Dismissible) obj).setEnabled((Boolean) obj2);
                return;
            case 24:
                ((Dismissible) obj).setLabel((String) obj2);
                return;
            case 25:
                ((TextFieldView) obj).setPattern((String) obj2);
                return;
            case 26:
                ((TextFieldView) obj).setValue(obj2);
                return;
            case 27:
                ((TextFieldView) obj).setTopHint((String) obj2);
                return;
            case 28:
                TextFieldView textFieldView = (TextFieldView) obj;
                Boolean bool = (Boolean) obj2;
                Objects.requireNonNull(bool);
                Objects.requireNonNull(textFieldView);
                return;
            // Every index from 29 up sets the code entry's text.
            default:
                ((CodeEditBinding) obj).setValue((String) obj2);
                return;
        }
    }

    /**
     * The marker argument is ignored; only index 1 is fixed, so accept always throws for this
     * instance.
     */
    public PropertySetter(Marker marker) {
        this.index = 1;
    }
}
