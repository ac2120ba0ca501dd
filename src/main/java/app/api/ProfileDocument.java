/*
 * Holds one profile document as wire message 145. readField fills the fields one wire number at a
 * time, write emits them again under the same numbers, and print renders a redacted text form that
 * toString uses. Fields 2 to 5 are required: hasRequiredFields reports whether all four are set,
 * and write throws RequiredFieldException at the first one missing. Enum fields travel as ints and
 * are mapped back through explicit switches, where any unknown code becomes null.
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
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ProfileDocument implements Message2 {
  /**
   * code, name, type and optional are the required fields (wire numbers 2 to 5); their reference
   * types let null mean not yet read, which hasRequiredFields and write both check.
   */
  public String code;

  public String name;

  /**
   * Indicates the content type of the document.
   */
  public /* @Nullable */ ContentType type;

  /**
   * whether the document is optional for the user
   */
  public Boolean optional;

  public /* @Nullable */ String content;

  /**
   * createdAt and deletedAt default to 0, and write leaves either out while it is 0, so a reader
   * of that output also ends up with 0.
   */
  public long createdAt;

  public long deletedAt;

  public /* @Nullable */ String pattern;

  public /* @Nullable */ DocumentCategory category;

  /**
   * Text capitalization rules for the document.
   */
  public /* @Nullable */ TextCapitalization style;

  /**
   * Null until the first field 12 is read; each occurrence appends one int, so repeated and
   * duplicate values are kept in arrival order.
   */
  public /* @Nullable */ java.util.ArrayList<Integer> groups;

  /**
   * Date of expiration of the document, {@code 0} means no such date
   */
  public long expirationDate;

  public boolean expirationDateRequired;

  /**
   * The minimum number of days during which the expiration date must be valid.
   */
  public int minValidityPeriodInDays;

  public boolean expiresSoon;

  public ProfileDocument() {
  }

  /**
   * Copies field by field; only groups gets a new list, so adding to the copy's groups leaves this
   * instance's list unchanged, while every other field is assigned as is.
   */
  public ProfileDocument copy() {
    final ProfileDocument that = new ProfileDocument();
    that.code = code;
    that.name = name;
    that.type = type;
    that.optional = optional;
    that.content = content;
    that.createdAt = createdAt;
    that.deletedAt = deletedAt;
    that.pattern = pattern;
    that.category = category;
    that.style = style;
    if (groups != null) {
      that.groups = new java.util.ArrayList<>(groups);
    }
    that.expirationDate = expirationDate;
    that.expirationDateRequired = expirationDateRequired;
    that.minValidityPeriodInDays = minValidityPeriodInDays;
    that.expiresSoon = expiresSoon;
    return that;
  }

  @Override
  public int getId() {
    // Also written as field 1 at the start of write.
    return 145;
  }

  @Override
  public boolean hasRequiredFields() {
    return code != null
        && name != null
        && type != null
        && optional != null;
  }

  @Override
  public boolean readField(final MessageReader reader, final BaseViewController controller, final int fieldNumber) throws IOException {
    // Returns true when fieldNumber is one this message reads; any other number returns false and
    // changes no field.
    switch (fieldNumber) {
      case 2:
        code = reader.readString();
        return true;
      case 3:
        name = reader.readString();
        return true;
      case 4:
        // Wire code 1 gives IMAGE and 2 gives TEXT; any other code sets type to null, which makes
        // hasRequiredFields false and write throw.
        switch (reader.readInt()) {
          case 1:
            type = ContentType.IMAGE;
            break;
          case 2:
            type = ContentType.TEXT;
            break;
          default:
            type = null;
            break;
        }
        return true;
      case 5:
        optional = reader.readBool();
        return true;
      case 6:
        content = reader.readString();
        return true;
      case 7:
        createdAt = reader.readLong();
        return true;
      case 8:
        deletedAt = reader.readLong();
        return true;
      case 9:
        pattern = reader.readString();
        return true;
      case 10:
        // Only codes 2 to 6 map to a category; any other code sets category to null, and a later
        // field 10 overwrites an earlier one.
        switch (reader.readInt()) {
          case 2:
            category = DocumentCategory.PAYOUT;
            break;
          case 3:
            category = DocumentCategory.RECEIPT;
            break;
          case 4:
            category = DocumentCategory.PAYMENT;
            break;
          case 5:
            category = DocumentCategory.WASL;
            break;
          case 6:
            category = DocumentCategory.IDENTIFICATION;
            break;
          default:
            category = null;
            break;
        }
        return true;
      case 11:
        // Codes 1 to 4 give the four capitalization styles in that order; any other code sets
        // style to null.
        switch (reader.readInt()) {
          case 1:
            style = TextCapitalization.NORMAL;
            break;
          case 2:
            style = TextCapitalization.CAPITALIZE_SENTENCE;
            break;
          case 3:
            style = TextCapitalization.CAPITALIZE_WORDS;
            break;
          case 4:
            style = TextCapitalization.CAPITALIZE_ALL;
            break;
          default:
            style = null;
            break;
        }
        return true;
      case 12:
        if (groups == null) {
          groups = new java.util.ArrayList<>();
        }
        groups.add(reader.readInt());
        return true;
      case 13:
        expirationDate = reader.readLong();
        return true;
      case 14:
        expirationDateRequired = reader.readBool();
        return true;
      case 15:
        minValidityPeriodInDays = reader.readInt();
        return true;
      case 16:
        expiresSoon = reader.readBool();
        return true;
    }
    return false;
  }

  @Override
  public void write(final MessageWriter writer, final boolean sendWrappedMLets, final Class stamp) throws IOException {
    // A non-null stamp must be exactly this class; anything else fails before even the id is
    // written.
    if (stamp != null && !stamp.equals(ProfileDocument.class)) {
      throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ProfileDocument.class), " does not extends ", String.valueOf(stamp)));
    }
    writer.writeEnum(1, 145);
    // Once past the check above, stamp is null or this class, so baseIfEmpty is null here and
    // every field is written.
    final Class baseIfEmpty = stamp != null && stamp.equals(ProfileDocument.class) ? null : stamp;
    if (baseIfEmpty == null) {
      // Each required field is checked just before it is written, so a null name throws after
      // field 2 has already gone to the writer.
      if (code == null) {
        throw new RequiredFieldException("ProfileDocument", "code");
      }
      writer.writeString(2, code);
      if (name == null) {
        throw new RequiredFieldException("ProfileDocument", "name");
      }
      writer.writeString(3, name);
      if (type == null) {
        throw new RequiredFieldException("ProfileDocument", "type");
      }
      writer.writeInt32(4, type.value);
      if (optional == null) {
        throw new RequiredFieldException("ProfileDocument", "optional");
      }
      writer.writeBool(5, optional);
      // Optional values are written only when set: null references, 0 numbers and false booleans
      // are skipped, so a reader keeps its defaults for them.
      if (content != null) {
        writer.writeString(6, content);
      }
      if (createdAt != 0L) {
        writer.writeInt64(7, createdAt);
      }
      if (deletedAt != 0L) {
        writer.writeInt64(8, deletedAt);
      }
      if (pattern != null) {
        writer.writeString(9, pattern);
      }
      if (category != null) {
        writer.writeInt32(10, category.value);
      }
      if (style != null) {
        writer.writeInt32(11, style.value);
      }
      if (groups != null) {
        // Each entry becomes its own field 12 and null entries are dropped, so the list [3, null,
        // 5] writes two fields.
        for (final Integer value : groups) {
          if (value != null) {
            writer.writeEnum(12, value);
          }
        }
      }
      if (expirationDate != 0L) {
        writer.writeInt64(13, expirationDate);
      }
      if (expirationDateRequired) {
        writer.writeBool(14, expirationDateRequired);
      }
      if (minValidityPeriodInDays != 0) {
        writer.writeEnum(15, minValidityPeriodInDays);
      }
      if (expiresSoon) {
        writer.writeBool(16, expiresSoon);
      }
    }
  }

  @Override
  public final void print(final TextBuilder sb, final ThemeVariant theme) {
    sb.append("ProfileDocument{");
    // Any theme with a default prints only the short form ProfileDocument{..}.
    if (theme.hasDefault()) {
      sb.append("..}");
      return;
    }
    final k4_2 fields = new k4_2(3, sb, theme);
    // Starred names mark the four required fields; the hex numbers are the wire numbers used by
    // readField and write, e.g. 0x10 is field 16 (expiresSoon).
    fields.h(0x2, "code*",
        Redaction.redactText(1, code));
    fields.h(0x3, "name*",
        Redaction.redactText(1, name));
    fields.f("type*", 0x4,
        Redaction.redactValue(1, type));
    fields.f("optional*", 0x5,
        Redaction.redactValue(1, optional));
    fields.h(0x6, "content",
        Redaction.redactText(3, content));
    fields.f("createdAt", 0x7,
        Redaction.redactValue(1, createdAt));
    fields.f("deletedAt", 0x8,
        Redaction.redactValue(1, deletedAt));
    fields.h(0x9, "pattern",
        Redaction.redactText(1, pattern));
    fields.f("category", 0xa,
        Redaction.redactValue(1, category));
    fields.f("style", 0xb,
        Redaction.redactValue(1, style));
    fields.g("groups",
        Redaction.redactList(groups), 0xc);
    fields.f("expirationDate", 0xd,
        Redaction.redactValue(1, expirationDate));
    PrintHelper.appendBooleanField(
        expirationDateRequired, 1, fields, 0xe, "expirationDateRequired");
    PrintHelper.appendIntField(
        minValidityPeriodInDays, 1, fields, 0xf, "minValidityPeriodInDays");
    PrintHelper.appendBooleanField(
        expiresSoon, 1, fields, 0x10, "expiresSoon");
    sb.append("}");
  }

  @Override
  public final String toString() {
    final TextBuilder sb = new TextBuilder();
    // toString always prints with STYLE_PRIMARY, so its output hides or shows fields as that
    // variant decides.
    print(sb, ThemeVariant.STYLE_PRIMARY);
    return sb.toString();
  }
}
