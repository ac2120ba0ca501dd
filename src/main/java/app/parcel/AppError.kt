package app.parcel

import android.os.Parcelable

/**
 * A 3-D Secure challenge request's result as a parcelable value (ProtocolError is the one whose
 * data is the error data, protocol.Response; app.analytics2.ParcelCreator kind 16 reads it, beside
 * the other results its kinds 17-19 build).
 */
abstract class AppError : Parcelable
