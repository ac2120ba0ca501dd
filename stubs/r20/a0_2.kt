// Stands in for stripe-3ds2's ChallengeResult under its machine name (r20.a0_2): a type alias handing on to
// the served com.stripe.android.stripe3ds2.transaction.ChallengeResult (app.lambdas.TaggedLambda kind 14,
// the 3-D Secure 2 activity's challenge callback).
package r20

typealias a0_2 = com.stripe.android.stripe3ds2.transaction.ChallengeResult
