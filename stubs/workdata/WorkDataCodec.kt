// Stands in for WorkManager's Data.fromByteArray under the renamer's name (app.ui3.ConfigLambda kind 8 reads
// a work spec's input and output columns with it); hands on to androidx.work.Data.
package workdata

import androidx.work.Data

object WorkDataCodec {
    @JvmStatic
    fun fromBytes(bytes: ByteArray): Data = Data.fromByteArray(bytes)
}
