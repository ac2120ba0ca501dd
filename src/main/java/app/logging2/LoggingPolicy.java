/*
 * Two-valued ThemeVariant chosen by kind. Kind 0 maps every slot to Theme.TYPE_ONE and prints
 * LOG_EVERYTHING_AND_NULLS, while any other kind maps to TYPE_TWO and prints
 * LOG_EVERYTHING_WITHOUT_NULLS. hasDefault is false for both kinds.
 */
package app.logging2;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;

public final class LoggingPolicy implements ThemeVariant {
  public final int kind;

  public LoggingPolicy(int kind) {
    this.kind = kind;
  }

  @Override
  public final Theme getSlot(int slot) {
    switch (kind) {
      case 0:
        return Theme.TYPE_ONE;
      default:
        return Theme.TYPE_TWO;
    }
  }

  @Override
  public final boolean hasDefault() {
    switch (kind) {
      case 0:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
        return "LOG_EVERYTHING_AND_NULLS";
      default:
        return "LOG_EVERYTHING_WITHOUT_NULLS";
    }
  }
}
