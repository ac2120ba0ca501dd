/*
 * Extends User with one optional Identifier, supervisorId, under message id 278. Writing, reading
 * and printing each defer to User. writeFields writes User's part before supervisorId, and
 * mergeFrom claims only tag 1 and forwards the rest. appendFields prints User's fields and then
 * supervisorId.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class Supervisor
  extends User
{
  /**
   * Optional, at tag 1 within this class's fields.
   */
  public Identifier supervisorId;
  
  @Override
  public final void writeFields(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // This class's own marker becomes null, so the superclass receives null and supervisorId is
    // written after the superclass call.
    if ((paramClass != null) && (paramClass.equals(Supervisor.class))) {
      paramClass = null;
    }
    super.writeFields(paramViewDelegate, paramBoolean, paramClass);
    if (paramClass == null)
    {
      if (supervisorId != null) {
        paramViewDelegate.writeGroup(1, paramBoolean, paramBoolean ? Identifier.class : null, supervisorId);
      }
    }
  }
  
  @Override
  public final int getId()
  {
    return 278;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // supervisorId is optional and the superclass is not consulted, so this always returns true.
    return true;
  }
  
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    // Any tag other than 1 is left to User's mergeFrom.
    if (paramInt != 1) {
      return super.mergeFrom(paramMessageReader, paramBaseViewController, paramInt);
    }
    supervisorId = ((Identifier)paramMessageReader.readMessage(paramBaseViewController));
    return true;
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Requests for an ancestor type go wholly to User's writeTo; otherwise id 278 is written
    // before the fields.
    if ((paramClass != null) && (!paramClass.equals(Supervisor.class)))
    {
      super.writeTo(paramViewDelegate, paramBoolean, paramClass);
      return;
    }
    paramViewDelegate.writeEnum(1, 278);
    writeFields(paramViewDelegate, paramBoolean, paramClass);
  }
  
  @Override
  public final void appendFields(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("Supervisor{");
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    super.appendFields(paramTextBuilder, paramThemeVariant);
    paramTextBuilder.append(", ");
    Message2 localMessage2 = Redaction.digestMessage(supervisorId, 1);
    Theme localTheme = paramThemeVariant.getSlot(1);
    // The field is printed only when slot 1 is not enabled and either a value exists or the slot
    // is visible; for example, a null id under a non-visible slot prints nothing.
    if ((!localTheme.isEnabled()) && ((localMessage2 != null) || (localTheme.isVisible())))
    {
      paramTextBuilder.builder.append("supervisorId");
      paramTextBuilder.append("=");
      // A null value prints "supervisorId=null" and a collapsed slot prints "supervisorId={..}";
      // otherwise PrintHelper prints the digested message.
      if (localMessage2 == null) {
        paramTextBuilder.append("null");
      } else if (localTheme.isCollapsed()) {
        paramTextBuilder.append("{..}");
      } else {
        PrintHelper.printMessage(localMessage2, localTheme, paramTextBuilder);
      }
    }
    paramTextBuilder.append("}");
  }
  
  @Override
  public final String toString()
  {
    TextBuilder localTextBuilder = new TextBuilder();
    appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
    return localTextBuilder.toString();
  }
}
