// Stands in for Play services' sign-in client options (machine name app.hint.PhoneNumberHintOptions): none are set here.
package app.hint

class PhoneNumberHintOptions
