/*
 * Holds three optional Identifier fields, orderId, proposalId and requesterDispatcherId, under
 * message id 523. mergeFrom reads them from tags 1 to 3, and writeTo writes the non-null ones in
 * that tag order. appendFieldsTo prints digests of them.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class RequestProposalAssignmentMessage
  implements Message2
{
  public Identifier orderId;
  public Identifier proposalId;
  public Identifier requesterDispatcherId;
  
  @Override
  public final int getId()
  {
    return 523;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // All three fields are optional, so this always returns true.
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    switch (paramInt)
    {
    default: 
      // Tags other than 1 to 3 are not consumed.
      return false;
    case 1: 
      orderId = ((Identifier)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    case 2: 
      proposalId = ((Identifier)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    case 3: 
      requesterDispatcherId = ((Identifier)paramMessageReader.readMessage(paramBaseViewController));
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Rejects any class other than null or this one with a RuntimeException.
    if ((paramClass != null) && (!paramClass.equals(RequestProposalAssignmentMessage.class))) {
      throw new RuntimeException(UtilsKt.concat(String.valueOf(RequestProposalAssignmentMessage.class), " does not extends ", String.valueOf(paramClass)));
    }
    paramViewDelegate.writeEnum(1, 523);
    // Always true once the check above has passed.
    if ((((paramClass != null) && (paramClass.equals(RequestProposalAssignmentMessage.class))) ? null : paramClass) == null)
    {
      // Null identifiers are left out entirely, so a fresh instance reading the output keeps them
      // null.
      if (orderId != null) {
        paramViewDelegate.writeGroup(1, paramBoolean, paramBoolean ? Identifier.class : null, orderId);
      }
      if (proposalId != null) {
        paramViewDelegate.writeGroup(2, paramBoolean, paramBoolean ? Identifier.class : null, proposalId);
      }
      if (requesterDispatcherId != null) {
        paramViewDelegate.writeGroup(3, paramBoolean, paramBoolean ? Identifier.class : null, requesterDispatcherId);
      }
    }
  }
  
  @Override
  public final void appendFieldsTo(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("RequestProposalAssignmentMessage{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    k4_2 localAppender = new k4_2(3, paramTextBuilder, paramThemeVariant);
    // Identifier fields, here and in Supervisor, are printed through digestMessage, while the
    // other nested messages in these classes use redactMessage.
    localAppender.d(1, "orderId", Redaction.digestMessage(orderId, 1));
    localAppender.d(2, "proposalId", Redaction.digestMessage(proposalId, 1));
    localAppender.d(3, "requesterDispatcherId", Redaction.digestMessage(requesterDispatcherId, 1));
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
