// Stands in for the Stripe SDK's Stripe3ds2TransactionContract.Args under its machine name (bw.f_2; the
// Stripe payments SDK is not served, so a plain stand-in): the 3-D Secure 2 activity's arguments, handed
// with the challenge result to the activity's result block (app.lambdas.TaggedLambda kind 14). A type only:
// the stand-in activity decides from the challenge result alone.
package bw

class f_2
