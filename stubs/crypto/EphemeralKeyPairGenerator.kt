// Stands in for a payment SDK's ephemeral key pair generator (package `crypto`); passed along only.
package crypto

interface EphemeralKeyPairGenerator
