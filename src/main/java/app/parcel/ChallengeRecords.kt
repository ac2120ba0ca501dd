// The 3-D Secure SDK's parcelable records under renamed names (package app.parcel), as
// app.analytics2.ParcelCreator kinds 6-29 build them (the served stripe-3ds2-android 6.1.5 holds the same
// records under their own names, some in an older shape): AcsData = KeyPairRecord, the authentication
// request parameters = RequestRecord, the transaction id = TokenRecord, the challenge actions (Cancel,
// NativeForm, Oob, Resend) = EmptyRecord, FlagRecord, OptionalFlagRecord, EmptyResult, the challenge
// parameters = NamedRecord, the request executor's config and keys = ServiceRecord, ByteArrayRecord, the
// challenge request results (RuntimeError, Success, Timeout) = ErrorRecord, TripleRecord, StatusRecord,
// the challenge results (Canceled, Failed, ProtocolError, RuntimeError, Succeeded, Timeout) = TypedRecord,
// TypedRecordB, TypedRecordC, TypedErrorRecord, TypedRecordD, TypedRecordE, the init-challenge args and
// results = KeyPairWrapper, ParcelableWrapper, ResultWrapper, the intent data = StringQuadRecord. Plain
// value holders with the creator's fields; the CREATORs the creator reads hand on to it. The challenge
// request/response data and the error data these hold are protocol.Payment / Order / Response (built
// by app.parcel.ParcelCreator kinds 6/8/10); the challenge result (app.session.SessionRecord) is not
// written: no caller shows its fields.
package app.parcel

import android.os.Parcelable
import app.analytics2.ParcelCreator
import app.protocol.ProtocolKind
import com.stripe.android.stripe3ds2.transactions.UiType
import java.security.KeyPair
import java.security.interfaces.ECPublicKey

@Suppress("UNCHECKED_CAST")
private fun <T> creator(kind: Int): Parcelable.Creator<T> = ParcelCreator(kind) as Parcelable.Creator<T>

class KeyPairRecord(
    @JvmField val acsUrl: String?,
    @JvmField val acsEphemPubKey: ECPublicKey?,
    @JvmField val sdkEphemPubKey: ECPublicKey?
)

class RequestRecord(
    @JvmField val deviceData: String?,
    @JvmField val sdkTransactionId: TokenRecord,
    @JvmField val sdkAppId: String?,
    @JvmField val sdkReferenceNumber: String?,
    @JvmField val sdkEphemeralPublicKey: String?,
    @JvmField val messageVersion: String?
)

object EmptyRecord

class TokenRecord(@JvmField val value: String?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenRecord> = creator(9)
    }
}

class FlagRecord(@JvmField val userEntry: String?, @JvmField val whitelistingValue: Boolean?)

class OptionalFlagRecord(@JvmField val whitelistingValue: Boolean?)

object EmptyResult

class NamedRecord(
    @JvmField val threeDsServerTransactionId: String?,
    @JvmField val acsTransactionId: String?,
    @JvmField val acsRefNumber: String?,
    @JvmField val acsSignedContent: String?,
    @JvmField val threeDsRequestorAppUrl: String?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedRecord> = creator(13)
    }
}

class ServiceRecord(
    @JvmField val messageTransformer: ProtocolKind?,
    @JvmField val sdkReferenceId: String?,
    @JvmField val creqData: Any,
    @JvmField val acsUrl: String?,
    @JvmField val keys: ByteArrayRecord
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceRecord> = creator(14)
    }
}

class ByteArrayRecord(@JvmField val sdkPrivateKeyEncoded: ByteArray?, @JvmField val acsPublicKeyEncoded: ByteArray?) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ByteArrayRecord> = creator(15)
    }
}

class ErrorRecord(@JvmField val throwable: Throwable?)

class TripleRecord(
    @JvmField val creqData: Any,
    @JvmField val cresData: Any,
    @JvmField val creqExecutorConfig: ServiceRecord
)

class StatusRecord(@JvmField val data: Any)

class TypedRecord(@JvmField val uiTypeCode: String?, @JvmField val initialUiType: UiType?, @JvmField val intentData: StringQuadRecord)

class TypedRecordB(@JvmField val uiTypeCode: String?, @JvmField val initialUiType: UiType?, @JvmField val intentData: StringQuadRecord)

class TypedRecordC(@JvmField val data: Any, @JvmField val initialUiType: UiType?, @JvmField val intentData: StringQuadRecord)

class TypedErrorRecord(@JvmField val throwable: Throwable?, @JvmField val initialUiType: UiType?, @JvmField val intentData: StringQuadRecord)

class TypedRecordD(@JvmField val uiTypeCode: String?, @JvmField val initialUiType: UiType?, @JvmField val intentData: StringQuadRecord)

class TypedRecordE(@JvmField val uiTypeCode: String?, @JvmField val initialUiType: UiType?, @JvmField val intentData: StringQuadRecord)

class KeyPairWrapper(
    @JvmField val sdkReferenceNumber: String?,
    @JvmField val sdkKeyPair: KeyPair?,
    @JvmField val challengeParameters: NamedRecord,
    @JvmField val timeoutMins: Int,
    @JvmField val intentData: StringQuadRecord
)

/** The challenge screen's arguments, a parcelable of the SDK's own. */
interface ParcelPayload : Parcelable

class ParcelableWrapper(@JvmField val challengeViewArgs: ParcelPayload?)

class ResultWrapper(@JvmField val challengeResult: Any)

class StringQuadRecord(
    @JvmField val clientSecret: String?,
    @JvmField val sourceId: String?,
    @JvmField val publishableKey: String?,
    @JvmField val accountId: String?
) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringQuadRecord> = creator(29)
    }
}
