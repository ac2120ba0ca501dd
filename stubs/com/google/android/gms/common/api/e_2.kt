// Stands in for Play services' ApiException under its shrunk name (dispatch.TaggedDelegate's sign-in
// continuation fails its task with one for a status); hands on to the served
// com.google.android.gms.common.api.ApiException.
package com.google.android.gms.common.api

class e_2(status: Status) : ApiException(status)
