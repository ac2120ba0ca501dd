// Stands in for the hCaptcha SDK's HCaptchaConfig under its machine name (r30.c_2; Stripe's
// com.stripe.hcaptcha is not served): u0 = how long a solved token stays valid, as a raw duration in
// nanoseconds (the form u90.d_2 reads), two minutes unless given (hCaptcha's default).
package r30

class c_2(@JvmField val u0: Long = 120_000_000_000L)
