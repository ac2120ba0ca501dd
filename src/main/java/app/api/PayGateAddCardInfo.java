/*
 * Holds card-entry settings for one payment gateway as a message that extends AddCardInfo: a
 * public key, an optional merchant Identifier and fifteen Boolean flags. readField fills fields
 * from tags 21 to 37 and hands every other tag to the parent. writeTo stamps the type id 655 and
 * then calls writeFields, which writes the parent's fields before this class's. isInitialized,
 * writeFields and appendFields all treat every field except merchantId as required, so writeFields
 * throws RequiredFieldException at the first missing one.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import printing.PrintHelper;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class PayGateAddCardInfo extends AddCardInfo
{
   /**
    * Written as a string under tag 21; a null value makes isInitialized false and makes
    * writeFields throw.
    */
   public String publicKey;
   /**
    * The flags are boxed so that null can mean "never read". Each flag is required by
    * isInitialized and writeFields and has its own tag from 22 to 37, with 26 skipped.
    */
   public Boolean nameRequired;
   public Boolean emailRequired;
   public Boolean dniRequired;
   public Boolean postalCodeRequired;
   
   /**
    * The one optional field in this class: isInitialized ignores it, and writeFields leaves out
    * tag 26 when it is null. It travels as a nested Identifier message rather than a scalar.
    */
   public Identifier merchantId;

   /**
    * The flags resume at tag 27 after merchantId's tag 26 and keep declaration order up to 37.
    */
   public Boolean countryRequired;
   public Boolean cityRequired;
   public Boolean streetAddress1Required;
   public Boolean dniTypeRequired;
   public Boolean phoneNumberRequired;
   public Boolean payerNameRequired;
   public Boolean firstNameRequired;
   public Boolean lastNameRequired;
   public Boolean cardNumberRequired;
   public Boolean expirationDateRequired;
   public Boolean cvvRequired;

   /**
    * The parent is checked first, then each required field; merchantId is not checked, matching
    * writeFields, which treats it as optional.
    */
   @Override
   public final boolean isInitialized()
   {
      return super.isInitialized()
             && publicKey != null
             && nameRequired != null
             && emailRequired != null
             && dniRequired != null
             && postalCodeRequired != null
             && countryRequired != null
             && cityRequired != null
             && streetAddress1Required != null
             && dniTypeRequired != null
             && phoneNumberRequired != null
             && payerNameRequired != null
             && firstNameRequired != null
             && lastNameRequired != null
             && cardNumberRequired != null
             && expirationDateRequired != null && cvvRequired != null;
   }

   /**
    * Returns true when the tag belongs to this class and its value has been consumed. Unmatched
    * tags go to AddCardInfo.readField, so the parent decides how its own and unknown tags are
    * handled. A repeated tag overwrites the earlier value.
    */
   @Override
   public final boolean readField(MessageReader paramBufferedMessageReader, BaseViewController paramRequest, int paramInt) throws IOException {
      switch (paramInt) {
         case 21:
            publicKey = paramBufferedMessageReader.readString();
            return true;
         case 22:
            nameRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 23:
            emailRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 24:
            dniRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 25:
            postalCodeRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 26:
            // The reader builds the nested message using paramRequest; the cast throws
            // ClassCastException if the decoded message is not an Identifier.
            merchantId = (Identifier) paramBufferedMessageReader.readMessage(paramRequest);
            return true;
         case 27:
            countryRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 28:
            cityRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 29:
            streetAddress1Required = paramBufferedMessageReader.readBoolean();
            return true;
         case 30:
            dniTypeRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 31:
            phoneNumberRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 32:
            payerNameRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 33:
            firstNameRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 34:
            lastNameRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 35:
            cardNumberRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 36:
            expirationDateRequired = paramBufferedMessageReader.readBoolean();
            return true;
         case 37:
            cvvRequired = paramBufferedMessageReader.readBoolean();
            return true;
      }
      return super.readField(paramBufferedMessageReader, paramRequest, paramInt);
   }

   @Override
   public final void writeFields(MessageWriter outputDelegate, boolean paramBoolean, Class paramClass)
      throws IOException
   {
      // paramClass names the class whose fields should be written. If it names this class, it
      // becomes null, so the parent writes its fields and this class's fields follow. Any other
      // non-null value is passed on unchanged and the block below is skipped.
      if(paramClass != null && paramClass.equals(PayGateAddCardInfo.class))
         paramClass = null;
      super.writeFields(outputDelegate, paramBoolean, paramClass);
      if (paramClass == null)
      {
         // Each required field is checked just before it is written. A missing field therefore
         // throws after earlier fields have already gone to the writer, so callers should check
         // isInitialized first.
         if (publicKey == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "publicKey");
         }
         outputDelegate.writeString(21, publicKey);
         if (nameRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "nameRequired");
         }
         outputDelegate.writeBool(22, nameRequired);
         if (emailRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "emailRequired");
         }
         outputDelegate.writeBool(23, emailRequired);
         if (dniRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "dniRequired");
         }
         outputDelegate.writeBool(24, dniRequired);
         if (postalCodeRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "postalCodeRequired");
         }
         outputDelegate.writeBool(25, postalCodeRequired);
         // merchantId is optional, so tag 26 is simply omitted when it is null instead of
         // throwing.
         if(merchantId!=null)
         {
        	 // When paramBoolean is set, the nested group is tagged with Identifier.class;
        	 // otherwise it is tagged with null.
        	 Class objectClass = paramBoolean? Identifier.class : null;
        	 outputDelegate.writeGroup(26,paramBoolean,objectClass,merchantId);
         }
         if (countryRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "countryRequired");
         }
         outputDelegate.writeBool(27, countryRequired);
         if (cityRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "cityRequired");
         }
         outputDelegate.writeBool(28, cityRequired);
         if (streetAddress1Required == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "streetAddress1Required");
         }
         outputDelegate.writeBool(29, streetAddress1Required);
         if (dniTypeRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "dniTypeRequired");
         }
         outputDelegate.writeBool(30, dniTypeRequired);
         if (phoneNumberRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "phoneNumberRequired");
         }
         outputDelegate.writeBool(31, phoneNumberRequired);
         if (payerNameRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "payerNameRequired");
         }
         outputDelegate.writeBool(32, payerNameRequired);
         if (firstNameRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "firstNameRequired");
         }
         outputDelegate.writeBool(33, firstNameRequired);
         if (lastNameRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "lastNameRequired");
         }
         outputDelegate.writeBool(34, lastNameRequired);
         if (cardNumberRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "cardNumberRequired");
         }
         outputDelegate.writeBool(35, cardNumberRequired);
         if (expirationDateRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "expirationDateRequired");
         }
         outputDelegate.writeBool(36, expirationDateRequired);
         if (cvvRequired == null) {
            throw new RequiredFieldException("PayGateAddCardInfo", "cvvRequired");
         }
         outputDelegate.writeBool(37, cvvRequired);
         return;
      }
   }

   @Override
   public final void writeTo(MessageWriter outputDelegate, boolean paramBoolean, Class paramClass)
      throws IOException
   {
      // A request for any other class is passed up, so the parent does the writing for that class.
      // Only null or an exact match writes this class's type id and fields.
      if(paramClass != null && !paramClass.equals(PayGateAddCardInfo.class))
      {
          super.writeTo(outputDelegate, paramBoolean, paramClass);
          return;
      }
      // Field 1 carries the type id, the same 655 that getId returns, ahead of all fields.
      outputDelegate.writeEnum(1, 655);
      writeFields(outputDelegate, paramBoolean, paramClass);
   }

   @Override
   public final void appendFields(TextBuilder paramTextBuilder, ThemeVariant paramThemeVariant)
   {
      paramTextBuilder.append("PayGateAddCardInfo{");
      // When the theme variant reports hasDefault, the text collapses to "PayGateAddCardInfo{..}"
      // and no field value is read.
      if (paramThemeVariant.hasDefault()){
         paramTextBuilder.append("..}");
         return;
      }
      // Parent fields come first, matching the order that writeFields uses.
      super.appendFields(paramTextBuilder, paramThemeVariant);
      k4_2 localFieldAppender = PrintHelper.createFieldAppender(paramTextBuilder, ", ", paramTextBuilder, paramThemeVariant);
      // Every value passes through Redaction with a per-field level before it reaches the text.
      // The names carrying an asterisk are exactly the fields that isInitialized requires, which
      // is why merchantId has none.
      localFieldAppender.h(21, "publicKey*", Redaction.redactString(1, publicKey));
      localFieldAppender.f("nameRequired*", 22, Redaction.redactValue(2, nameRequired));
      localFieldAppender.f("emailRequired*", 23, Redaction.redactValue(2, emailRequired));
      localFieldAppender.f("dniRequired*", 24, Redaction.redactValue(1, dniRequired));
      localFieldAppender.f("postalCodeRequired*", 25, Redaction.redactValue(1, postalCodeRequired));
      localFieldAppender.d(26, "merchantId", Redaction.redactMessage(merchantId, 1));
      localFieldAppender.f("countryRequired*", 27, Redaction.redactValue(1, countryRequired));
      localFieldAppender.f("cityRequired*", 28, Redaction.redactValue(1, cityRequired));
      localFieldAppender.f("streetAddress1Required*", 29, Redaction.redactValue(2, streetAddress1Required));
      localFieldAppender.f("dniTypeRequired*", 30, Redaction.redactValue(1, dniTypeRequired));
      localFieldAppender.f("phoneNumberRequired*", 31, Redaction.redactValue(2, phoneNumberRequired));
      localFieldAppender.f("payerNameRequired*", 32, Redaction.redactValue(2, payerNameRequired));
      localFieldAppender.f("firstNameRequired*", 33, Redaction.redactValue(2, firstNameRequired));
      localFieldAppender.f("lastNameRequired*", 34, Redaction.redactValue(2, lastNameRequired));
      localFieldAppender.f("cardNumberRequired*", 35, Redaction.redactValue(2, cardNumberRequired));
      localFieldAppender.f("expirationDateRequired*", 36, Redaction.redactValue(1, expirationDateRequired));
      localFieldAppender.f("cvvRequired*", 37, Redaction.redactValue(3, cvvRequired));
      paramTextBuilder.append("}");
   }

/**
 * Renders with STYLE_PRIMARY through appendFields, so the hasDefault shortcut and the redaction
 * there apply to toString output as well.
 */
@Override
final public String toString()
{
         TextBuilder localTextBuilder = new TextBuilder();
         appendFields(localTextBuilder, ThemeVariant.STYLE_PRIMARY);
         return localTextBuilder.toString();
  }

   /**
    * Has to stay equal to the type id that writeTo writes at field 1.
    */
   @Override
   public final int getId()
   {
      return 655;
   }
}
