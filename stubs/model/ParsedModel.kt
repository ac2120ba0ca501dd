// Stands in for the Stripe SDK's StripeModel under a renamed name (package `model`): a model parsed
// from a Stripe API JSON object (app.analytics2.ValueFactory's parseJson results). Stripe's Android
// SDK is not served here.
package model

interface ParsedModel
