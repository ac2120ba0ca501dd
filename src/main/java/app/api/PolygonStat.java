/*
 * Describes a polygon area with an integer price coefficient, a required outer perimeter and an
 * optional list of holes; the perimeter and holes are ClosedPolyline messages. mergeField reads
 * ids 2 to 4 and appends one hole for each id 4. writeTo throws if the coefficient or perimeter is
 * null, then writes both, followed by every hole as a group in list order. describe renders all
 * three fields.
 */
package app.api;

import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import protocol.support.Redaction;

/**
 * Данные о полигоне
 */
public final class PolygonStat implements Message2 {

  @Override
  public final int getId() {
    return 902;
  }

  /**
   * Read with readInt32 in mergeField and written with writeEnum in writeTo.
   */
  public Integer priceCoefficient;

  public ClosedPolyline perimeter;

  /**
   * Raw list that stays null until the first id 4 arrives; writeTo casts each element to
   * ClosedPolyline.
   */
  public ArrayList/*ClosedPolyline*/ holes;

  /**
   * Holes are optional, so a polygon without holes is complete once the coefficient and perimeter
   * are set.
   */
  @Override
  public final boolean isInitialized() {
    return
      priceCoefficient != null
        &&
      perimeter != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    // Any id outside 2 to 4 returns false. A repeated id replaces the perimeter or coefficient,
    // while holes accumulate.
    switch (id) {
      case 2:
        priceCoefficient = reader.readInt32();
        return true;
      case 3:
        perimeter = reader.readMessage(viewController);
        return true;
      case 4:
        if (holes == null) {
          holes = new ArrayList();
        }
        holes.add(reader.readMessage(viewController));
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(PolygonStat.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(PolygonStat.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    // Only null can remain after the class check above.
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(PolygonStat.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 902);
    if (expectedObjectClass == null) {
      if (priceCoefficient == null) {
        throw new RequiredFieldException("PolygonStat", "priceCoefficient");
      }
      viewDelegate.writeEnum(2, priceCoefficient);
      if (perimeter == null) {
        throw new RequiredFieldException("PolygonStat", "perimeter");
      }
      viewDelegate.writeGroup(3, group, group ? ClosedPolyline.class : null, perimeter);
      if (holes != null) {
        final ArrayList holes$0 = holes;
        // Holes are written in list order, and mergeField appends them in arrival order.
        for (int i = 0, size = holes$0.size(); i < size; ++i) {
          final ClosedPolyline holes$1 = (ClosedPolyline) holes$0.get(i);
          viewDelegate.writeGroup(4, group, group ? ClosedPolyline.class : null, holes$1);
        }
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("PolygonStat{");
    // A default redactor skips all fields.
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.f("priceCoefficient*", 2, Redaction.redactValue(1, priceCoefficient));
    appender.d(3, "perimeter*", Redaction.redactMessage(perimeter));
    appender.e("holes", Redaction.redactMessages(holes), 4);
    textBuilder.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
