/*
 * Holds a raw list of phone codes and the selected code string, both stored by reference.
 */
package contact;

import java.util.List;

public final class PhoneCodesContainer {
    public final List phoneCodes;
    public final String selectedPhoneCode;

    public PhoneCodesContainer(List phoneCodes, String selectedPhoneCode) {
        this.phoneCodes = phoneCodes;
        this.selectedPhoneCode = selectedPhoneCode;
    }

    @Override
    public String toString() {
        // Prints only the list's size, so a null list makes size() throw NullPointerException;
        // three codes and +1 give PhoneCodesContainer{phoneCodesSize=3, selectedPhoneCode=+1}.
        return "PhoneCodesContainer{"
                + "phoneCodesSize=" + phoneCodes.size()
                + ", selectedPhoneCode=" + selectedPhoneCode
                + "}";
    }

}
