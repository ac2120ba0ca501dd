/*
 * Latitude and longitude pair with type id 20. Both values are required and are read from fields 2
 * and 3 as doubles. writeTo writes the type id followed by latitude and then longitude, throwing
 * RequiredFieldException for a missing value. Printing and error messages use the name "Point".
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

public final class Point2 implements Message2 {
public Double latitude;
public Double longitude;
/**
 * Both arguments may be null, but writeTo then throws.
 */
public Point2(Double latitude,
Double longitude) {
this.latitude = latitude;
this.longitude = longitude;
}
@Override public int getId() {
return 20;
}
@Override public boolean isInitialized() {
// True only when both coordinates are set.
return this.latitude != null && this.longitude != null;
}
@Override public boolean mergeFrom(MessageReader reader,
BaseViewController requestInput,
int type) throws IOException {
// Field 2 sets latitude and field 3 sets longitude; a repeated field overwrites the earlier value.
switch (type) {
case 2: {
this.latitude = reader.readDouble();
break;
}
case 3: {
this.longitude = reader.readDouble();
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
if (baseTypeHint3 != null && !baseTypeHint3.equals(Point2.class)) {
// Hints other than Point2 throw, since there is no parent type to delegate to.
throw new RuntimeException(UtilsKt.concatThreeStrings(Point2.class.toString()," does not extends ",baseTypeHint3.toString()));
}
out.writeEnum(1, 20);
if (baseTypeHint3 != null && baseTypeHint3.equals(Point2.class)) {
baseTypeHint3 = null;
}
if (baseTypeHint3 == null) {
if (this.latitude == null) {
throw new RequiredFieldException("Point", "latitude");
}
// Latitude is written before longitude is checked, so a missing longitude throws after field 2 is
// written.
out.writeDouble(2, this.latitude);
if (this.longitude == null) {
throw new RequiredFieldException("Point", "longitude");
}
out.writeDouble(3, this.longitude);
}
}
@Override public void appendFields(TextBuilder dst, ThemeVariant v) {
dst.append("Point{");
if (v.hasDefault()) {
dst.append("..}");
return;
}
final k4_2 _appender = new k4_2(3, dst, v);
// Both labels carry "*" because both values are required.
_appender.f("latitude*",
2,
Redaction.redactValue(1, this.latitude));
_appender.f("longitude*",
3,
Redaction.redactValue(1, this.longitude));
dst.append("}");
}
@Override public final String toString() {
final TextBuilder sb = new TextBuilder();
appendFields(sb, ThemeVariant.STYLE_PRIMARY);
return sb.toString();
}
/**
 * Leaves both coordinates null; isInitialized is false until both are read.
 */
public Point2() {}
}
