/*
 * Carries no fields. Its wire form is only the message id in field 1, and mergeFrom declines every
 * tag it is offered.
 */
package app.api;

import message.Message2;
import message.MessageReader;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;

public final class ApiStripeConnectLinkRequest implements Message2 {
  @Override
  public final int getId() {
    return 1356;
  }

  @Override
  public final boolean isComplete() {
    // With no required fields, this request is always complete.
    return true;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int section) {
    // Returning false for every tag means this message never consumes any input.
    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(ApiStripeConnectLinkRequest.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ApiStripeConnectLinkRequest.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 1356);
    if (section != null && section.equals(ApiStripeConnectLinkRequest.class)) { section = null; }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("ApiStripeConnectLinkRequest{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      buffer.append("}");
    }
  }

  @Override
  public final String toString() {
    // Builds a fixed text directly instead of calling describeFields, so it gives the class name
    // followed by "{}" whatever the policy.
    return new StringBuilder().append("ApiStripeConnectLinkRequest{").append("}").substring(0);
  }
}
