/*
 * Bundles an order with the records around it: the order itself, its author, the passenger, an
 * optional driver, optional assignee and company ids, and an estimated cost. Every field is a
 * nested message, read by mergeField for ids 2 to 9 and written by writeTo as a group, with the
 * matching class passed only in group mode. order, authorProfileId and passenger are required.
 * writeTo checks them in id order, so if authorProfileId is missing it throws after order has
 * already been written. Identifier fields are rendered through Redaction.digestMessage, and the
 * rest through redactMessage.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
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
import protocol.support.Redaction;

public final class FoundOrder implements Message2 {

  @Override
  public final int getId() {
    return 533;
  }

  public OrderMessage order;

  public Identifier authorProfileId;

  public Identifier passengerAssigneeId;

  public Passenger passenger;

  public Driver driver;

  public Identifier driverAssigneeId;

  public Identifier driverCompanyId;

  public Money estimationCostWithFees;

  /**
   * Checks the same three fields that writeTo refuses to send without; the five optional fields
   * may stay null.
   */
  @Override
  public final boolean isInitialized() {
    return
      order != null
        &&
      authorProfileId != null
        &&
      passenger != null
    ;
  }

  @Override
  public final boolean mergeField(
      final MessageReader reader,
      final BaseViewController viewController,
      final int id) throws IOException {
    // Ids start at 2, so any other id, including 1, returns false and leaves the fields untouched.
    // Each case replaces the whole nested message, so for a repeated id the last one wins.
    switch (id) {
      case 2:
        order = reader.readMessage(viewController);
        return true;
      case 3:
        authorProfileId = reader.readMessage(viewController);
        return true;
      case 4:
        passengerAssigneeId = reader.readMessage(viewController);
        return true;
      case 5:
        passenger = reader.readMessage(viewController);
        return true;
      case 6:
        driver = reader.readMessage(viewController);
        return true;
      case 7:
        driverAssigneeId = reader.readMessage(viewController);
        return true;
      case 8:
        driverCompanyId = reader.readMessage(viewController);
        return true;
      case 9:
        estimationCostWithFees = reader.readMessage(viewController);
        return true;
    }
    return false;
  }

  @Override
  public final void writeTo(
      final MessageWriter viewDelegate,
      final boolean group,
      Class<?> expectedObjectClass) throws IOException {
    if (expectedObjectClass != null && !expectedObjectClass.equals(FoundOrder.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(FoundOrder.class), " does not extends ", String.valueOf(expectedObjectClass)));
    }
    expectedObjectClass =
      expectedObjectClass != null && expectedObjectClass.equals(FoundOrder.class) ?
        null :
        expectedObjectClass;
    viewDelegate.writeEnum(1, 533);
    // Only null can reach this test after the class check above.
    if (expectedObjectClass == null) {
      if (order == null) {
        throw new RequiredFieldException("FoundOrder", "order");
      }
      viewDelegate.writeGroup(2, group, group ? OrderMessage.class : null, order);
      if (authorProfileId == null) {
        throw new RequiredFieldException("FoundOrder", "authorProfileId");
      }
      viewDelegate.writeGroup(3, group, group ? Identifier.class : null, authorProfileId);
      // Optional fields are skipped when null, so their ids are simply missing from the output.
      if (passengerAssigneeId != null) {
        viewDelegate.writeGroup(4, group, group ? Identifier.class : null, passengerAssigneeId);
      }
      // passenger is checked only after ids 2 to 4 have been written, so a missing passenger
      // aborts with partial output already sent to the writer.
      if (passenger == null) {
        throw new RequiredFieldException("FoundOrder", "passenger");
      }
      viewDelegate.writeGroup(5, group, group ? Passenger.class : null, passenger);
      if (driver != null) {
        viewDelegate.writeGroup(6, group, group ? Driver.class : null, driver);
      }
      if (driverAssigneeId != null) {
        viewDelegate.writeGroup(7, group, group ? Identifier.class : null, driverAssigneeId);
      }
      if (driverCompanyId != null) {
        viewDelegate.writeGroup(8, group, group ? Identifier.class : null, driverCompanyId);
      }
      if (estimationCostWithFees != null) {
        viewDelegate.writeGroup(9, group, group ? Money.class : null, estimationCostWithFees);
      }
    }
  }

  @Override
  public final void describe(
      final TextBuilder textBuilder,
      final ThemeVariant redactor) {
    textBuilder.append("FoundOrder{");
    // With a default redactor no field is read, so null required fields do not matter here.
    if (redactor.hasDefault()) {
      textBuilder.append("..}");
      return;
    }
    final k4_2 appender = new k4_2(3, textBuilder, redactor);
    appender.d(2, "order*", Redaction.redactMessage(order));
    // Identifier values go through digestMessage with argument 1 instead of redactMessage.
    appender.d(3, "authorProfileId*", Redaction.digestMessage(authorProfileId, 1));
    appender.d(4, "passengerAssigneeId", Redaction.digestMessage(passengerAssigneeId, 1));
    appender.d(5, "passenger*", Redaction.redactMessage(passenger));
    appender.d(6, "driver", Redaction.redactMessage(driver));
    appender.d(7, "driverAssigneeId", Redaction.digestMessage(driverAssigneeId, 1));
    appender.d(8, "driverCompanyId", Redaction.digestMessage(driverCompanyId, 1));
    appender.d(9, "estimationCostWithFees", Redaction.redactMessage(estimationCostWithFees));
    textBuilder.append("}");
  }

  /**
   * Builds the text form with ThemeVariant.STYLE_PRIMARY as the redactor.
   */
  @Override
  public final String toString() {
    final TextBuilder textBuilder = new TextBuilder();
    describe(textBuilder, ThemeVariant.STYLE_PRIMARY);
    return textBuilder.toString();
  }
}
