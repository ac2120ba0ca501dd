/*
 * Pairs a top-up value with a bonus value, both required 64-bit numbers, as message id 976.
 * mergeFrom reads them from tags 2 and 3, and writeTo refuses to write if either is missing.
 * isInitialized reports whether both are set.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class WalletTopUpBonusEntry
  implements Message2
{
  /**
   * A boxed Long, so absence is null rather than 0; it uses tag 2.
   */
  public Long topUpValue;
  /**
   * A boxed Long at tag 3; a bonus of 0 is still written, because only null counts as missing.
   */
  public Long bonusValue;
  
  @Override
  public final int getId()
  {
    return 976;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // Matches the two checks in writeTo, so true means writeTo will not throw for missing values.
    return (topUpValue != null) && (bonusValue != null);
  }
  
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    switch (paramInt)
    {
    default: 
      return false;
    case 2: 
      topUpValue = paramMessageReader.readInt64();
      return true;
    case 3: 
      bonusValue = paramMessageReader.readInt64();
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Anything other than null or this class raises a RuntimeException.
    if ((paramClass != null) && (!paramClass.equals(WalletTopUpBonusEntry.class))) {
      throw new RuntimeException(UtilsKt.concat(String.valueOf(WalletTopUpBonusEntry.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramViewDelegate.writeEnum(1, 976);
    if ((((paramClass != null) && (paramClass.equals(WalletTopUpBonusEntry.class))) ? null : paramClass) == null)
    {
      // topUpValue is checked and written before bonusValue is checked, so a missing bonus throws
      // after tag 2 has already gone out.
      if (topUpValue == null) {
        throw new RequiredFieldException("WalletTopUpBonusEntry", "topUpValue");
      }
      paramViewDelegate.writeInt64(2, topUpValue);
      if (bonusValue == null) {
        throw new RequiredFieldException("WalletTopUpBonusEntry", "bonusValue");
      }
      paramViewDelegate.writeInt64(3, bonusValue);
    }
  }
  
  @Override
  public final void appendFieldsTo(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("WalletTopUpBonusEntry{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    k4_2 localAppender = new k4_2(3, paramTextBuilder, paramThemeVariant);
    // Both names carry an asterisk, marking them as required.
    localAppender.f("topUpValue*", 2, Redaction.redactValue(1, topUpValue));
    localAppender.f("bonusValue*", 3, Redaction.redactValue(1, bonusValue));
    paramTextBuilder.append("}");
  }
  
  @Override
  public final String toString()
  {
    TextBuilder localTextBuilder = new TextBuilder();
    appendFieldsTo(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
    return localTextBuilder.toString();
  }
}
