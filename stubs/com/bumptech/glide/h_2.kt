// A JSON element parser under a machine name in Glide's package (not a Glide class: app.push.CacheController's
// list mode converts each object of a JSON array with it, c(json) giving the element). Its implementers are
// not shown; the interface is assumed from that one call.
package com.bumptech.glide

import json.JsonObject

interface h_2 {
    fun c(json: JsonObject): Any?
}
