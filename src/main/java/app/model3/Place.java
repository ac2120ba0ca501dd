/*
 * Place message with type id 787: a required Point2 and an optional place id string. mergeFrom
 * reads the point as a nested message from field 2 and the id from field 3. writeTo writes the
 * type id, the point as a group and then the id when present. appendFields prints both after
 * redaction.
 */
package app.model3;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

import java.io.IOException;

public final class Place implements Message2 {
public Point2 point;
public String placeId;
@Override public int getId() {
return 787;
}
@Override public boolean isInitialized() {
// Only the point is required; placeId may stay null.
return this.point != null;
}
@Override public boolean mergeFrom(MessageReader reader,
BaseViewController requestInput,
int type) throws IOException {
switch (type) {
case 2: {
// The nested message read for field 2 is cast to Point2.
this.point = (Point2) reader.readMessage(requestInput);
break;
}
case 3: {
this.placeId = reader.readString();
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
if (baseTypeHint3 != null && !baseTypeHint3.equals(Place.class)) {
// Hints other than Place throw, since there is no parent type to delegate to.
throw new RuntimeException(UtilsKt.concatThreeStrings(Place.class.toString()," does not extends ",baseTypeHint3.toString()));
}
out.writeEnum(1, 787);
if (baseTypeHint3 != null && baseTypeHint3.equals(Place.class)) {
baseTypeHint3 = null;
}
if (baseTypeHint3 == null) {
if (this.point == null) {
throw new RequiredFieldException("Place", "point");
}
// With trustInput set, Point2.class is passed as the nested hint; otherwise no hint is passed.
out.writeGroup(2, trustInput, trustInput ? Point2.class : null, this.point);
// A null placeId writes nothing for field 3.
if (this.placeId != null) {
out.writeString(3, this.placeId);
}
}
}
@Override public void appendFields(TextBuilder dst, ThemeVariant v) {
dst.append("Place{");
if (v.hasDefault()) {
dst.append("..}");
return;
}
final k4_2 _appender = new k4_2(3, dst, v);
// The label "point*" marks the required field.
_appender.d(2,"point*",
Redaction.redactMessage(this.point));
_appender.h(3,"placeId",
Redaction.redactText(1, this.placeId));
dst.append("}");
}
@Override public final String toString() {
final TextBuilder sb = new TextBuilder();
appendFields(sb, ThemeVariant.STYLE_PRIMARY);
return sb.toString();
}
}
