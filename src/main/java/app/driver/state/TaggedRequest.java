/*
 * A ButtonSpec subtype that passes its text and style unchanged to ButtonSpec.
 */
package app.driver.state;

import app.ui.model.ButtonSpec;
import app.ui.model.ButtonStyle;

public final class TaggedRequest extends ButtonSpec {
  public TaggedRequest(String text, ButtonStyle style) {
    super(text, style);
  }
}
