package app.parcel

import android.os.Parcelable

/**
 * A challenge's outcome as a parcelable value (ProtocolError is the one whose data is the error
 * data, protocol.Response; app.analytics2.ParcelCreator kind 16 reads it).
 */
abstract class AppError : Parcelable
