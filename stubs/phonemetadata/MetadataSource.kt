// Stands in for libphonenumber's MetadataContainer (served, but package-private in
// com.google.i18n.phonenumbers.metadata.source; package named by its caller,
// app.pricing.PushNotification): the type of the container a metadata file is loaded into.
package phonemetadata

interface MetadataSource
