// A random id generator under a renamed name (package `ids`, work.scheduling.BaseDialog kind 26: each id is a
// new random UUID's text); no member is read.
package ids

interface IdGenerator
