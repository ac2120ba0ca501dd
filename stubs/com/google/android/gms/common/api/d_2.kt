// Stands in for a Play services API client key under its shrunk name; passed along only.
package com.google.android.gms.common.api

class d_2
