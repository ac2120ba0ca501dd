/*
 * Groups a list of profiles, a list of companies and a required publicSignUp flag as message 130.
 * Both lists are repeated fields: readField appends one element for each occurrence of field 2 or
 * 3 and creates the list on first use, and writeTo writes one group per element in list order. A
 * list left null means no occurrences were read and none are written, and getProfileCount reports
 * 0 for it.
 */
package app.api;

import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ProfilesAndCompanies implements Message2 {
    public ArrayList<ProfileAndCompany> profiles;
    public ArrayList<Company> companies;
    public Boolean publicSignUp;

    @Override public final int getId() { return 130; }

    public final int getProfileCount() {
        // Returns 0 for a null list, so callers need not check for null first.
        return this.profiles == null ? 0 : this.profiles.size();
    }

    @Override public final boolean isValid() {
        // Only publicSignUp is required, so null or empty lists still pass.
        return publicSignUp != null;
    }

    @Override public final boolean readField(MessageReader in, BaseViewController delegate, int type) throws IOException {
        switch(type) {
            case 2:
                // The list is created lazily, so a message with no field 2 keeps profiles null
                // rather than empty.
                if(this.profiles == null) {
                    this.profiles = new ArrayList<>();
                }
                // Each occurrence adds one element, so duplicates are kept in order of arrival. A
                // readMessage result of another class fails the cast.
                this.profiles.add((ProfileAndCompany)in.readMessage(delegate));
            break;
            case 3:
                if(this.companies == null) {
                    this.companies = new ArrayList<>();
                }
                this.companies.add((Company)in.readMessage(delegate));
            break;
            case 4:
                publicSignUp = in.readBoolean();
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter out, boolean usePrimaryCodes, Class realClass) throws IOException {
        // A null class means this class's own fields are written
        Class cls = (realClass != null && realClass.equals(ProfilesAndCompanies.class)) ? null : realClass;
        if(cls != null && !cls.equals(ProfilesAndCompanies.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ProfilesAndCompanies.class), " does not extends ", String.valueOf(realClass)));
        }
        out.writeInt(1, 130);
        if(cls == null) {
            if(this.profiles != null) {
                // An empty list writes nothing, the same as a null one, and both read back as
                // null.
                for(ProfileAndCompany item : this.profiles) {
                    out.writeGroup(2, usePrimaryCodes, usePrimaryCodes ? ProfileAndCompany.class : null, item);
                }
            }
            if(this.companies != null) {
                // An explicit iterator is used here, but the effect is the same as the loop above:
                // one group under field 3 per element.
                Iterator item2 = this.companies.iterator();
                while(item2.hasNext()) {
                    out.writeGroup(3, usePrimaryCodes, usePrimaryCodes ? Company.class : null, (Company)item2.next());
                }
            }
            // publicSignUp is checked after both lists, so a missing flag throws once all profile
            // and company groups are already written.
            if(this.publicSignUp == null) {
                throw new RequiredFieldException("ProfilesAndCompanies", "publicSignUp");
            }
            out.writeBool(4, publicSignUp);
        }
    }

    @Override public final void describeTo(TextBuilder b, ThemeVariant style) {
        b.append("ProfilesAndCompanies{");
        if(style.hasDefault()) {
            b.append("..}");
            return;
        }
        k4_2 bld = new k4_2(3, b, style);
        bld.e("profiles", Redaction.redactMessages(this.profiles), 2);
        bld.e("companies", Redaction.redactMessages(this.companies), 3);
        bld.f("publicSignUp*", 4, Redaction.redactValue(1, publicSignUp));
        b.append("}");
    }

    @Override public final String toString() {
        TextBuilder b = new TextBuilder();
        describeTo(b, ThemeVariant.STYLE_PRIMARY);
        return b.toString();
    }
}
