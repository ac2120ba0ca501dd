/*
 * Holds a response as message id 604: a required success flag, an optional cancellation-fee
 * confirm flag and an optional Money fee. mergeFrom fills them from tags 2 to 4. writeTo enforces
 * success and skips the defaults, and appendFieldsTo prints them.
 */
package app.api;

import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateOrderStatusResponse
  implements Message2
{
  /**
   * Boxed so that a missing value is null; both isInitialized and writeTo require it.
   */
  public Boolean success;
  /**
   * Primitive, so it defaults to false and false is never written; to a reader, false and absent
   * look the same.
   */
  public boolean cancellationFeeConfirmRequired;
  /**
   * Optional; written as a nested Money group only when non-null.
   */
  public Money cancellationFee;
  
  @Override
  public final int getId()
  {
    return 604;
  }
  
  @Override
  public final boolean isInitialized()
  {
    return success != null;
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
      success = paramMessageReader.readBool();
      return true;
    case 3: 
      cancellationFeeConfirmRequired = paramMessageReader.readBool();
      return true;
    case 4: 
      cancellationFee = ((Money)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    if ((paramClass != null) && (!paramClass.equals(UpdateOrderStatusResponse.class))) {
      throw new RuntimeException(UtilsKt.concat(String.valueOf(UpdateOrderStatusResponse.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramViewDelegate.writeEnum(1, 604);
    if ((((paramClass != null) && (paramClass.equals(UpdateOrderStatusResponse.class))) ? null : paramClass) == null)
    {
      // The id at tag 1 has already been written when this throws.
      if (success == null) {
        throw new RequiredFieldException("UpdateOrderStatusResponse", "success");
      }
      paramViewDelegate.writeBool(2, success);
      // For example, true writes tag 3 as true, while false writes nothing and mergeFrom leaves
      // the field false.
      if (cancellationFeeConfirmRequired) {
        paramViewDelegate.writeBool(3, cancellationFeeConfirmRequired);
      }
      if (cancellationFee != null) {
        paramViewDelegate.writeGroup(4, paramBoolean, paramBoolean ? Money.class : null, cancellationFee);
      }
    }
  }
  
  @Override
  public final void appendFieldsTo(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("UpdateOrderStatusResponse{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    k4_2 localAppender = new k4_2(3, paramTextBuilder, paramThemeVariant);
    localAppender.f("success*", 2, Redaction.redactValue(1, success));
    // The primitive flag goes through PrintHelper.printBoolean instead of the Redaction path used
    // for the other fields.
    PrintHelper.printBoolean(cancellationFeeConfirmRequired, 1, localAppender, 3, "cancellationFeeConfirmRequired");
    localAppender.d(4, "cancellationFee", Redaction.redactMessage(cancellationFee));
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
