/*
 * List of Location messages with type id 32. mergeFrom appends one Location for each field-2 entry
 * read. writeTo emits the type id followed by every stored location as a repeated field 2.
 * appendFields prints the list after redaction.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;
import java.util.ArrayList;

public final class MeteredLocations implements Message2 {
/**
 * Stays null until the first field-2 entry is read; a null list writes nothing.
 */
public ArrayList<Location> locations;
@Override public int getId() {
return 32;
}
@Override public boolean isInitialized() {
return true;
}
@Override public boolean mergeFrom(MessageReader reader,
BaseViewController requestInput,
int type) throws IOException {
switch (type) {
case 2: {
if (this.locations == null) {
this.locations = new ArrayList<>();
}
// Appends rather than replaces, so repeated field-2 entries keep their order.
this.locations.add((Location) reader.readMessage(requestInput));
break;
}
default: {
return false;
}
}
return true;
}
@Override public void writeTo(MessageWriter out,
boolean trustInput,
Class baseTypeHint3) throws IOException {
// Hints other than this class throw, because there is no parent type to delegate to.
if (baseTypeHint3 != null && !baseTypeHint3.equals(MeteredLocations.class)) {
throw new RuntimeException(UtilsKt.concatThreeStrings(MeteredLocations.class.toString()," does not extends ",baseTypeHint3.toString()));
}
out.writeEnum(1, 32);
if (baseTypeHint3 != null && baseTypeHint3.equals(MeteredLocations.class)) {
baseTypeHint3 = null;
}
if (baseTypeHint3 == null) {
if (this.locations != null) {
for (final Location _o : this.locations) {
// With trustInput set, each entry is written with Location.class as its hint; otherwise with no
// hint.
out.writeGroup(2, trustInput, trustInput ? Location.class : null, _o);
}
}
}
}
@Override public void appendFields(TextBuilder dst, ThemeVariant v) {
dst.append("MeteredLocationsMessage{");
if (v.hasDefault()) {
dst.append("..}");
return;
}
// The list is redacted before printing under the label "locations" with field number 2.
new k4_2(3, dst, v).e("locations",
Redaction.redactMessages(this.locations),
2);
dst.append("}");
}
@Override public final String toString() {
final TextBuilder sb = new TextBuilder();
appendFields(sb, ThemeVariant.STYLE_PRIMARY);
return sb.toString();
}
}
