/*
 * Holds a region lookup result: a RegionInfo, an out-of-area flag, a list of company service
 * infos, lists of zones to include and exclude, and one optional nested message at tag 20.
 * mergeFrom maps tags 15 to 20 onto these fields, appending to the three lists and overwriting the
 * single values. writeTo writes the fields back in the same tag order, after the id in field 1.
 * info is the only required field, and both isComplete and writeTo check it.
 */
package app.api;

import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import protocol.support.Redaction;

public final class RegionInfoResponse implements Message2 {
  @Override
  public final int getId() {
    return 246;
  }

  public ArrayList companyServiceInfos;

  public RegionInfo info;

  /**
   * Defaults to false. writeTo omits tag 17 when it is false, so a false value and an absent one
   * read back the same.
   */
  public boolean outOfArea;

  /**
   * includeRegions and excludeRegions share the WorkingZone type and differ only by tag, 18 versus
   * 19. Swapping those tags would swap the two lists on the wire.
   */
  public ArrayList includeRegions;

  public ArrayList excludeRegions;

  public ApplePayInfo applePayInfo;

  @Override
  public final boolean isComplete() {
    return this.info != null;
  }

  @Override
  public final boolean mergeFrom(MessageReader in, BaseViewController intro, int tag) throws IOException {
    switch (tag) {
    case 15:
      // Created on the first tag 15; after that, each tag 15 appends one entry.
      if (this.companyServiceInfos == null) { this.companyServiceInfos = new ArrayList(); }
      Object requiredExtension = in.readMessage(intro);
      { this.companyServiceInfos.add((CompanyServiceInfo) requiredExtension); }

      return true;
    case 16:
      // A second tag 16 replaces the earlier info rather than merging into it.
      this.info = (RegionInfo) in.readMessage(intro);

      return true;
    case 17:
      this.outOfArea = in.readBool();

      return true;
    case 18:
      if (this.includeRegions == null) { this.includeRegions = new ArrayList(); }
      Object nameField = in.readMessage(intro);
      { this.includeRegions.add((WorkingZone) nameField); }

      return true;
    case 19:
      if (this.excludeRegions == null) { this.excludeRegions = new ArrayList(); }
      Object cardId = in.readMessage(intro);
      { this.excludeRegions.add((WorkingZone) cardId); }

      return true;
    case 20:
      this.applePayInfo = (ApplePayInfo) in.readMessage(intro);

      return true;
    }

    return false;
  }

  @Override
  public final void writeTo(MessageWriter out, boolean strict, Class section) throws IOException {
    if (section != null && !section.equals(RegionInfoResponse.class)) {
       throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(RegionInfoResponse.class), " does not extends ", String.valueOf(section)));
    }
    out.writeEnum(1, 246);
    if (section != null && section.equals(RegionInfoResponse.class)) { section = null; }
    if (section == null) {
      if (this.companyServiceInfos != null) {
        Iterator index = this.companyServiceInfos.iterator();
        while (index.hasNext()) {
          CompanyServiceInfo command = (CompanyServiceInfo) index.next();
          out.writeGroup(15, strict, strict ? CompanyServiceInfo.class : null, command);
        }
      }

      // info is written after the company service infos, so when info is missing the exception
      // comes only after field 1 and any tag 15 entries have been written.
      if (this.info != null) {
        out.writeGroup(16, strict, strict ? RegionInfo.class : null, this.info);
      }
      else {
        throw new RequiredFieldException("RegionInfoResponse", "info");
      }

      if (this.outOfArea) { out.writeBool(17, this.outOfArea); }
      if (this.includeRegions != null) {
        Iterator buf = this.includeRegions.iterator();
        while (buf.hasNext()) {
          WorkingZone thatLength = (WorkingZone) buf.next();
          out.writeGroup(18, strict, strict ? WorkingZone.class : null, thatLength);
        }
      }

      if (this.excludeRegions != null) {
        Iterator regions = this.excludeRegions.iterator();
        while (regions.hasNext()) {
          WorkingZone mail = (WorkingZone) regions.next();
          out.writeGroup(19, strict, strict ? WorkingZone.class : null, mail);
        }
      }

      if (this.applePayInfo != null) {
        out.writeGroup(20, strict, strict ? ApplePayInfo.class : null, this.applePayInfo);
      }

    }
  }

  @Override
  public final void describeFields(TextBuilder buffer, ThemeVariant policy) {
    buffer.append("RegionInfoResponse{");
    if (policy.hasDefault()) {
      buffer.append("..}");
    }
    else {
      k4_2 proxy = new k4_2(3, buffer, policy);
      proxy.e("companyServiceInfos", Redaction.redactMessages(this.companyServiceInfos), 15);
      proxy.d(16, "info*", Redaction.redactMessage(this.info));
      PrintHelper.appendBoolean(this.outOfArea, 1, proxy, 17, "outOfArea");
      // The labels here are singular, "includeRegion" and "excludeRegion", unlike the field names.
      proxy.e("includeRegion", Redaction.redactMessages(this.includeRegions), 18);
      proxy.e("excludeRegion", Redaction.redactMessages(this.excludeRegions), 19);
      proxy.d(20, "applePayInfo", Redaction.redactMessage(this.applePayInfo));
      buffer.append("}");
    }
  }

  @Override
  public final String toString() {
    TextBuilder buffer = new TextBuilder();
    describeFields(buffer, ThemeVariant.STYLE_PRIMARY);
    return buffer.toString();
  }
}
