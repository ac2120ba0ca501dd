// Stands in for Stripe Financial Connections lite's sheet state under its machine name g10.c_2 (the SDK is not
// served): a = the hosted flow's success URL, b = its cancel URL (app.lambdas.TaggedLambda kind 13 matches the
// page the sheet's web view reaches against them; any other page is opened as a link).
package g10

class c_2(@JvmField val a: String?, @JvmField val b: String?)
