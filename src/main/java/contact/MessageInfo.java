/*
 * Bundles a contact channel number, a code length, a CountryLookupResult and a country code
 * string; toString renders the channel number as a word.
 */
package contact;

import country.CountryLookupResult;

public final class MessageInfo {
    public final int contactChannel;
    public final int codeLength;
    public final CountryLookupResult phone;
    public final String countryCode;

    public MessageInfo(final int contactChannel,
            final int codeLength,
            final CountryLookupResult phone,
            final String countryCode) {
        this.contactChannel = contactChannel;
        this.codeLength = codeLength;
        this.phone = phone;
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        final String contactChannelStr;

        // Maps channel 1 to SMS, 2 to CALL and 3 to EMAIL; any other value, 0 included, yields the
        // literal text null rather than a null reference.
        switch (contactChannel) {
            case 1: {
                contactChannelStr = "SMS";
                break;
            }
            case 2: {
                contactChannelStr = "CALL";
                break;
            }
            case 3: {
                contactChannelStr = "EMAIL";
                break;
            }
            default: {
                contactChannelStr = "null";
            }
        }

        // countryCode is left out; channel 1 with length 4 gives MessageInfo{contactChannel=SMS,
        // codeLength=4, phone='…'} holding phone's string form, or null when phone is null.
        return new StringBuilder("MessageInfo{")
            .append("contactChannel=")
            .append(contactChannelStr)
            .append(", codeLength=")
            .append(codeLength)
            .append(", phone='")
            .append(phone)
            .append("'}")
            .toString();
    }

}
