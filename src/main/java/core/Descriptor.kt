package core

import android.os.Parcelable

/** The descriptor a model.TransferList is read with (readParcelable; its fields are not shown). */
interface Descriptor : Parcelable
