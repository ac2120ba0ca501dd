package country;

/**
 * What a phone-number lookup by country gives: a number resolved to its country (PhoneResult) or
 * one left as typed (UnresolvedNumber). number() is the full number as it is shown and sent.
 */
public interface CountryLookupResult {

    String number();
}
