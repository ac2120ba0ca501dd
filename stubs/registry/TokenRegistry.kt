// WorkManager 2.8's start/stop token map under a renamed name (package `registry`, shared.TaggedDelegate kind
// 12 reads it under its own lock): the tokens by work id; find = the token of an id if any, obtain = the
// token of an id, made on first use.
package registry

import tokens.Token
import work.TaskId

class TokenRegistry {
    @JvmField
    val tokens = LinkedHashMap<TaskId, Token>()

    fun find(id: TaskId): Token? = tokens[id]

    fun obtain(id: TaskId): Token = tokens.getOrPut(id) { Token(id) }
}
