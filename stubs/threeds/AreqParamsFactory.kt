// The 3-D Secure SDK's authentication request parameters factory under a renamed name (package `threeds`,
// shared.TaggedDelegate kind 16): kept with the key pair generator; no member is read.
package threeds

interface AreqParamsFactory
