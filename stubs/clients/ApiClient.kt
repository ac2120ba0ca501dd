// The client a resolver's owner holds, under a renamed name (package `clients`, shared.TaggedDelegate kind 4):
// kept as it is; no member is read.
package clients

interface ApiClient
