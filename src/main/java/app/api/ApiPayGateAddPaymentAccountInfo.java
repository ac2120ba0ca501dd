/*
 * Holds the settings for adding a payment account through one gateway: a public key plus fourteen
 * required-field flags. It moves them to and from the message stream and renders them as text.
 * Writing starts in writeTo, which emits the message id at tag 1 and then calls writeFields.
 * writeFields lets the superclass write first and then writes this class's own fields at tags 20
 * to 34. Reading goes through mergeFrom, which claims those tags and hands every other tag to the
 * superclass, while isInitialized checks the same non-null rules that writeFields enforces.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ApiPayGateAddPaymentAccountInfo
  extends ApiAddPaymentAccountInfo
{
  /**
   * Written at tag 20; it must be non-null at write time, or writeFields throws
   * RequiredFieldException.
   */
  public String publicKey;
  /**
   * Each flag below is boxed so that an unset value stays null; all fourteen are required and map
   * in declaration order to tags 21 to 34.
   */
  public Boolean nameRequired;
  public Boolean emailRequired;
  public Boolean dniRequired;
  public Boolean postalCodeRequired;
  public Boolean countryRequired;
  public Boolean cityRequired;
  public Boolean streetAddress1Required;
  public Boolean payerNameRequired;
  public Boolean firstNameRequired;
  public Boolean lastNameRequired;
  public Boolean phoneNumberRequired;
  public Boolean cardNumberRequired;
  public Boolean expirationDateRequired;
  public Boolean cvvRequired;
  
  /**
   * With paramClass null or this class, the superclass part is written and then this class's
   * fields follow; with any other class, only the superclass call runs, receiving that class, and
   * the fields here are skipped.
   */
  @Override
  public final void writeFields(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // Naming this class counts as a full write, so the marker is cleared to null before it is
    // passed to the superclass.
    if ((paramClass != null) && (paramClass.equals(ApiPayGateAddPaymentAccountInfo.class))) {
      paramClass = null;
    }
    super.writeFields(paramViewDelegate, paramBoolean, paramClass);
    // A class still set here means an ancestor type was requested, so this class's fields are left
    // out.
    if (paramClass != null) {
      return;
    }
    // Each required field is checked just before it is written, so a null partway through throws
    // after the earlier fields are already in the writer; isInitialized reports whether all of
    // them are set.
    if (publicKey == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "publicKey");
    }
    paramViewDelegate.writeString(20, publicKey);
    if (nameRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "nameRequired");
    }
    paramViewDelegate.writeBool(21, nameRequired);
    if (emailRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "emailRequired");
    }
    paramViewDelegate.writeBool(22, emailRequired);
    if (dniRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "dniRequired");
    }
    paramViewDelegate.writeBool(23, dniRequired);
    if (postalCodeRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "postalCodeRequired");
    }
    paramViewDelegate.writeBool(24, postalCodeRequired);
    if (countryRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "countryRequired");
    }
    paramViewDelegate.writeBool(25, countryRequired);
    if (cityRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "cityRequired");
    }
    paramViewDelegate.writeBool(26, cityRequired);
    if (streetAddress1Required == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "streetAddress1Required");
    }
    paramViewDelegate.writeBool(27, streetAddress1Required);
    if (payerNameRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "payerNameRequired");
    }
    paramViewDelegate.writeBool(28, payerNameRequired);
    if (firstNameRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "firstNameRequired");
    }
    paramViewDelegate.writeBool(29, firstNameRequired);
    if (lastNameRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "lastNameRequired");
    }
    paramViewDelegate.writeBool(30, lastNameRequired);
    if (phoneNumberRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "phoneNumberRequired");
    }
    paramViewDelegate.writeBool(31, phoneNumberRequired);
    if (cardNumberRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "cardNumberRequired");
    }
    paramViewDelegate.writeBool(32, cardNumberRequired);
    if (expirationDateRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "expirationDateRequired");
    }
    paramViewDelegate.writeBool(33, expirationDateRequired);
    if (cvvRequired == null) {
      throw new RequiredFieldException("ApiPayGateAddPaymentAccountInfo", "cvvRequired");
    }
    paramViewDelegate.writeBool(34, cvvRequired);
  }
  
  @Override
  public final int getId()
  {
    // Message id for this type; writeTo also writes it at tag 1.
    return 1132;
  }
  
  @Override
  public final boolean isInitialized()
  {
    // True only when the superclass is initialized and the key and all fourteen flags are
    // non-null, which are the same fields writeFields requires.
    return (super.isInitialized()) && (publicKey != null) && (nameRequired != null) && (emailRequired != null) && (dniRequired != null) && (postalCodeRequired != null) && (countryRequired != null) && (cityRequired != null) && (streetAddress1Required != null) && (payerNameRequired != null) && (firstNameRequired != null) && (lastNameRequired != null) && (phoneNumberRequired != null) && (cardNumberRequired != null) && (expirationDateRequired != null) && (cvvRequired != null);
  }
  
  /**
   * Returns true when the tag belongs to this class; a repeated tag simply overwrites the earlier
   * value.
   */
  @Override
  public final boolean mergeFrom(MessageReader paramMessageReader, BaseViewController paramBaseViewController, int paramInt)
    throws IOException
  {
    switch (paramInt)
    {
    default: 
      // Tags outside 20 to 34 go to the superclass, whose result decides whether the tag counts as
      // consumed.
      return super.mergeFrom(paramMessageReader, paramBaseViewController, paramInt);
    case 20: 
      publicKey = paramMessageReader.readString();
      return true;
    case 21: 
      nameRequired = paramMessageReader.readBool();
      return true;
    case 22: 
      emailRequired = paramMessageReader.readBool();
      return true;
    case 23: 
      dniRequired = paramMessageReader.readBool();
      return true;
    case 24: 
      postalCodeRequired = paramMessageReader.readBool();
      return true;
    case 25: 
      countryRequired = paramMessageReader.readBool();
      return true;
    case 26: 
      cityRequired = paramMessageReader.readBool();
      return true;
    case 27: 
      streetAddress1Required = paramMessageReader.readBool();
      return true;
    case 28: 
      payerNameRequired = paramMessageReader.readBool();
      return true;
    case 29: 
      firstNameRequired = paramMessageReader.readBool();
      return true;
    case 30: 
      lastNameRequired = paramMessageReader.readBool();
      return true;
    case 31: 
      phoneNumberRequired = paramMessageReader.readBool();
      return true;
    case 32: 
      cardNumberRequired = paramMessageReader.readBool();
      return true;
    case 33: 
      expirationDateRequired = paramMessageReader.readBool();
      return true;
    case 34: 
      cvvRequired = paramMessageReader.readBool();
      return true;
    }
  }
  
  @Override
  public final void writeTo(MessageWriter paramViewDelegate, boolean paramBoolean, Class paramClass)
    throws IOException
  {
    // A request for an ancestor class is handed wholly to the superclass's writeTo, and neither id
    // 1132 nor this class's fields are written here.
    if ((paramClass != null) && (!paramClass.equals(ApiPayGateAddPaymentAccountInfo.class)))
    {
      super.writeTo(paramViewDelegate, paramBoolean, paramClass);
      return;
    }
    // For null or this class, the id goes out at tag 1 first, then writeFields runs and turns a
    // paramClass of this class into null so every field is written.
    paramViewDelegate.writeEnum(1, 1132);
    writeFields(paramViewDelegate, paramBoolean, paramClass);
  }
  
  @Override
  public final void appendFields(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
  {
    paramTextBuilder.append("ApiPayGateAddPaymentAccountInfo{");
    // With a default variant the output is just "ApiPayGateAddPaymentAccountInfo{..}", skipping
    // both the superclass fields and this class's own fields.
    if (paramThemeVariant.hasDefault())
    {
      paramTextBuilder.append("..}");
      return;
    }
    // Superclass fields are printed first inside the braces, then this class's fields, through an
    // appender created with ", " as its separator.
    super.appendFields(paramTextBuilder, paramThemeVariant);
    k4_2 localAppender = PrintHelper.createAppender(paramTextBuilder, ", ", paramTextBuilder, paramThemeVariant);
    // Every value passes through Redaction before it reaches the appender; the trailing asterisk
    // in each name marks a field that writeFields requires.
    localAppender.h(20, "publicKey*", Redaction.redactText(1, publicKey));
    localAppender.f("nameRequired*", 21, Redaction.redactValue(1, nameRequired));
    localAppender.f("emailRequired*", 22, Redaction.redactValue(1, emailRequired));
    localAppender.f("dniRequired*", 23, Redaction.redactValue(1, dniRequired));
    localAppender.f("postalCodeRequired*", 24, Redaction.redactValue(1, postalCodeRequired));
    localAppender.f("countryRequired*", 25, Redaction.redactValue(1, countryRequired));
    localAppender.f("cityRequired*", 26, Redaction.redactValue(1, cityRequired));
    localAppender.f("streetAddress1Required*", 27, Redaction.redactValue(1, streetAddress1Required));
    localAppender.f("payerNameRequired*", 28, Redaction.redactValue(1, payerNameRequired));
    localAppender.f("firstNameRequired*", 29, Redaction.redactValue(1, firstNameRequired));
    localAppender.f("lastNameRequired*", 30, Redaction.redactValue(1, lastNameRequired));
    localAppender.f("phoneNumberRequired*", 31, Redaction.redactValue(1, phoneNumberRequired));
    localAppender.f("cardNumberRequired*", 32, Redaction.redactValue(1, cardNumberRequired));
    localAppender.f("expirationDateRequired*", 33, Redaction.redactValue(1, expirationDateRequired));
    localAppender.f("cvvRequired*", 34, Redaction.redactValue(1, cvvRequired));
    // Closes the brace opened at the start, so a full print reads as the class name, the
    // superclass fields, the own fields and then "}".
    paramTextBuilder.append("}");
  }
  
  @Override
  public final String toString()
  {
    TextBuilder localTextBuilder = new TextBuilder();
    // Renders with STYLE_PRIMARY, so whether the short "{..}" form appears depends on that
    // variant's hasDefault.
    appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
    return localTextBuilder.toString();
  }
}
