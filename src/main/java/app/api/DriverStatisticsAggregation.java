/*
 * Wraps a list of DriverStatistics messages under field 1 and has no required fields. mergeField
 * appends one decoded message for each occurrence of id 1. writeTo emits the type id and then each
 * element as a group in list order, and describe lists the elements through
 * Redaction.redactMessages.
 */
package app.api;

import message.Message2;
import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import protocol.support.Redaction;

public final class DriverStatisticsAggregation implements Message2 {

  @Override
  public final int getId() {
    return 1279;
  }

  /**
   * Raw list that stays null until the first element is read; writeTo casts each element to
   * DriverStatistics, so an element of any other type fails with ClassCastException.
   */
  public ArrayList/*DriverStatistics*/ driverStatistics;

  @Override
  public final boolean isInitialized() {
    // Always true, because the only field is optional and a null or empty list is valid.
    return true;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    if (id != 1) {
      return false;
    }
    // Created lazily, so a message with no elements leaves the field null rather than empty.
    if (driverStatistics == null) {
      driverStatistics = new ArrayList();
    }
    driverStatistics.add(reader.readMessage(viewController));
    return true;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(DriverStatisticsAggregation.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(DriverStatisticsAggregation.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(DriverStatisticsAggregation.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 1279);
    if (expectedObjectClass == null) {
      if (driverStatistics != null) {
        final ArrayList driverStatistics$0 = driverStatistics;
        // The size is read once before the loop; if the list shrinks while it is being written,
        // get throws.
        for (int i = 0, size = driverStatistics$0.size(); i < size; ++i) {
          final DriverStatistics driverStatistics$1 = (DriverStatistics) driverStatistics$0.get(i);
          // DriverStatistics is passed as the expected class only when group is true; otherwise
          // null is passed.
          viewDelegate.writeGroup(1, group, group ? DriverStatistics.class : null, driverStatistics$1);
        }
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("DriverStatisticsAggregation{");
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.e("driverStatistics", Redaction.redactMessages(driverStatistics), 1);
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
