/*
 * Rebuilds objects from parcels for type numbers 0 to 28, with any other number read as four
 * strings; one creator class serves all of them, with the type number fixed at construction. Types
 * 0 to 5 use a self-describing layout: an object header gives the position where the object ends,
 * each field starts with an int header carrying its number, and unknown numbers are skipped, so
 * fields may be missing or reordered. All other types read bare values in a fixed sequence that
 * must match the writer exactly. newArray follows the same numbering, and the companion writes
 * ConfigRecord with the field numbers that type 4 reads.
 */
package app.analytics2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ByteArrayRecord
import app.parcel.EmptyRecord
import app.parcel.EmptyResult
import app.parcel.FlagRecord
import app.parcel.KeyPairRecord
import app.parcel.KeyPairWrapper
import app.parcel.NamedRecord
import app.parcel.OptionalFlagRecord
import app.parcel.ParcelPayload
import app.parcel.ParcelableWrapper
import app.parcel.ProtocolError
import app.parcel.ErrorRecord
import app.parcel.TokenRecord as ItemRecord
import app.parcel.RequestRecord
import app.parcel.ResultWrapper
import app.parcel.ServiceRecord
import app.parcel.StatusRecord
import app.parcel.StringQuadRecord
import app.parcel.TripleRecord
import app.parcel.TokenRecord
import app.parcel.TypedErrorRecord
import app.parcel.TypedRecord
import app.parcel.TypedRecordB
import app.parcel.TypedRecordC
import app.parcel.TypedRecordD
import app.parcel.TypedRecordE
import app.protocol.ProtocolKind
import app.serial.ParcelWriter
import app.session.SessionRecord
import app.util.ParcelReader
import protocol.Response as ErrorInfo
import protocol.Payment as HeaderRecord
import com.stripe.android.stripe3ds2.transactions.UiType
import protocol.Order as SeedRecord
import java.security.KeyPair
import java.security.interfaces.ECPublicKey

// Feld-IDs in den unteren 16 Bit des Headers der jeweiligen Daten. Mit Logik für Object-Header und Größenangaben
class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Each branch consumes exactly the values its layout defines, in the order shown; Kotlin
     * evaluates constructor arguments left to right, so argument order here is read order.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        when (type) {
            0 -> {
                // The returned value is compared with dataPosition, so it is the absolute end
                // position of this object, not a byte count; it must be taken before any field
                // header is read.
                val total_size = ParcelReader.beginObjectHeader(parcel)
                var field_endpoint: String? = null
                var field_timeout: Long = 0L
                var field_batch_size: Int = 0
                // Fields can arrive in any order and any can be absent; an absent field keeps its
                // starting value, so a parcel with only field 1 yields timeout 0 and batch size 0.
                while (parcel.dataPosition() < total_size) {
                    val header = parcel.readInt()
                    // For example, a header of 0x00040003 gives code 3, whatever its upper 16 bits
                    // hold.
                    val field_num = header.toChar()
                    when (field_num.code) {
                        1 -> {
                            field_endpoint =
                                    ParcelReader.readStringField(parcel, header)
                        }
                        2 -> {
                            field_timeout = ParcelReader.readLongField(parcel, header)
                        }
                        3 -> {
                            field_batch_size = ParcelReader.readIntField(parcel, header)
                        }
                        else -> {
                            // This call must move the position past the unknown field's data;
                            // otherwise the loop would read that data as the next header.
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                // Receives the same end position the loop used, and only after every field up to
                // it has been consumed.
                ParcelReader.finishObjectHeader(parcel, total_size)
                return AppSettings(
                        field_endpoint,
                        field_timeout.toLong(),
                        field_batch_size.toInt()
                )
            }
            // Fields 1 to 7 match the constructor arguments in order; fallback is declared out of
            // order but is passed last as field 7.
            1 -> {
                val total_size = ParcelReader.beginObjectHeader(parcel)
                var field_id: Long = 0L
                var field_payload: ByteArray? = null
                var field_name: String? = null
                var field_data: Bundle? = null
                var field_fallback: String? = null
                var field_priority: Int = 0
                // Hits defaults to 0 and priority to 0 when their fields are missing.
                var field_hits: Long = 0L
                while (parcel.dataPosition() < total_size) {
                    val header = parcel.readInt()
                    val field_num = header.toChar()
                    when (field_num.code) {
                        1 -> {
                            field_id = ParcelReader.readLongField(parcel, header)
                        }
                        2 -> {
                            field_payload = ParcelReader.readByteArrayField(parcel, header)
                        }
                        3 -> {
                            field_name = ParcelReader.readStringField(parcel, header)
                        }
                        4 -> {
                            field_data = ParcelReader.readBundleField(parcel, header)
                        }
                        5 -> {
                            field_priority = ParcelReader.readIntField(parcel, header)
                        }
                        6 -> {
                            field_hits = ParcelReader.readLongField(parcel, header)
                        }
                        7 -> {
                            field_fallback = ParcelReader.readStringField(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishObjectHeader(parcel, total_size)
                return AppEvent(
                        field_id,
                        field_payload,
                        field_name,
                        field_data,
                        field_priority.toInt(),
                        field_hits,
                        field_fallback
                )
            }
            // If field 1 never appears, the policy receives a null list, not an empty one.
            2 -> {
                val total_size = ParcelReader.beginObjectHeader(parcel)
                var field_feeTiers: ArrayList<Any>? = null
                while (parcel.dataPosition() < total_size) {
                    val header = parcel.readInt()
                    val field_num = header.toChar()
                    when (field_num.code) {
                        1 -> {
                            field_feeTiers =
                                    ParcelReader.readArrayListField(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishObjectHeader(parcel, total_size)
                return CancellationFeePolicy(field_feeTiers)
            }
            3 -> {
                val total_size = ParcelReader.beginObjectHeader(parcel)
                var field_events: ArrayList<AppEvent>? = null
                while (parcel.dataPosition() < total_size) {
                    val header = parcel.readInt()
                    val field_num = header.toChar()
                    when (field_num.code) {
                        1 -> {
                            // Elements are rebuilt one by one through AppEvent.CREATOR; if field 1
                            // never appears, EventList receives null.
                            field_events = ParcelReader.readParcelableListField(
                                    parcel,
                                    header,
                                    AppEvent.CREATOR
                            )
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishObjectHeader(parcel, total_size)
                return EventList(field_events)
            }
            // Retry delay, latitude and max attempts are nullable, so when missing they stay null
            // instead of turning into zero like id and deadline.
            4 -> {
                val total_size = ParcelReader.beginObjectHeader(parcel)
                var field_id: Int = 0
                var field_prompt_text: String? = null
                var field_deadline_ms: Long = 0L
                var field_retry_delay_ms: Long? = null
                var field_latitude: Float? = null
                var field_country : String? = null
                var field_log_level: String? = null
                var field_max_attempts: Double? = null
                while (parcel.dataPosition() < total_size) {
                    val header = parcel.readInt()
                    val field_num = header.toChar()
                    when (field_num.code) {
                        1 -> {
                            field_id = ParcelReader.readIntField(parcel, header)
                        }
                        2 -> {
                            field_prompt_text =
                                    ParcelReader.readStringField(parcel, header)
                        }
                        3 -> {
                            field_deadline_ms = ParcelReader.readLongField(parcel, header)
                        }
                        4 -> {
                            field_retry_delay_ms =
                                    ParcelReader.readLongObjectField(parcel, header)
                        }
                        5 -> {
                            field_latitude =
                                    ParcelReader.readFloatObjectField(parcel, header)
                        }
                        6 -> {
                            field_country = ParcelReader.readStringField(parcel, header)
                        }
                        7 -> {
                            field_log_level = ParcelReader.readStringField(parcel, header)
                        }
                        8 -> {
                            // The size in the header decides null: 0 means null, and any other
                            // size goes to validateFieldSize with the 8 bytes a Double needs
                            // before exactly one double is read.
                            val field_size = ParcelReader.readSizeHeader(parcel, header)
                            if (field_size == 0) {
                                field_max_attempts = null
                            } else {
                                ParcelReader.validateFieldSize(
                                        parcel,
                                        field_size,
                                        Double.SIZE_BYTES
                                )
                                field_max_attempts = parcel.readDouble()
                            }
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishObjectHeader(parcel, total_size)
                return ConfigRecord(
                        field_id,
                        field_prompt_text,
                        field_deadline_ms,
                        field_retry_delay_ms,
                        field_latitude,
                        field_country,
                        field_log_level,
                        field_max_attempts
                )
            }
            // Field numbers 1, 13, 17, 19, 20, 24 and 33 and anything above 38 have no branch and
            // go through skipUnknownField.
            5 -> {
                val total_size = ParcelReader.beginObjectHeader(parcel)
                var field_remote_service: String? = null
                var field_remote_host: String? = null
                var field_remote_path: String? = null
                var field_api_key: String? = null
                var field_x: Long = 0L
                var field_y: Long = 0L
                var field_locale: String? = null
                // Count and status default to true, and enabled, flag and active to false, when
                // their fields are absent.
                var field_count: Boolean = true
                var field_flag: Boolean = false
                // Priority starts at -2147483648 rather than 0, so a missing field 11 yields that
                // value.
                var field_priority: Long = -2147483648L
                var field_title: String? = null
                var field_margin: Long = 0L
                var field_verbose: Int = 0
                var field_status: Boolean = true
                var field_enabled: Boolean = false
                var field_prompt_text: Boolean? = null
                var field_timeout: Long = 0L
                var field_items: ArrayList<String>? = null
                // Label, summary, category and tag start as empty strings, while title, token and
                // source start as null; readStringField may still store null into them.
                var field_label: String? = ""
                var field_summary: String? = ""
                var field_token: String? = null
                var field_active: Boolean = false
                var field_start_ms: Long = 0L
                // Percent defaults to 100 when field 30 is missing.
                var field_percent: Int = 100
                var field_category: String? = ""
                var field_level: Int = 0
                var field_end_ms: Long = 0L
                var field_source: String? = null
                var field_tag: String? = ""
                var field_interval_ms: Long = 0L
                var field_kind: Int = 0
                while (parcel.dataPosition() < total_size) {
                    val header = parcel.readInt()
                    val field_num = header.toChar()
                    when (field_num.code) {
                        2 -> {
                            field_remote_service =
                                    ParcelReader.readStringField(parcel, header)
                        }
                        3 -> {
                            field_remote_host = ParcelReader.readStringField(parcel, header)
                        }
                        4 -> {
                            field_remote_path = ParcelReader.readStringField(parcel, header)
                        }
                        5 -> {
                            field_api_key = ParcelReader.readStringField(parcel, header)
                        }
                        6 -> {
                            field_x = ParcelReader.readLongField(parcel, header)
                        }
                        7 -> {
                            field_y = ParcelReader.readLongField(parcel, header)
                        }
                        8 -> {
                            field_locale = ParcelReader.readStringField(parcel, header)
                        }
                        9 -> {
                            field_count = ParcelReader.readBooleanField(parcel, header)
                        }
                        10 -> {
                            field_flag = ParcelReader.readBooleanField(parcel, header)
                        }
                        11 -> {
                            field_priority = ParcelReader.readLongField(parcel, header)
                        }
                        12 -> {
                            field_title = ParcelReader.readStringField(parcel, header)
                        }
                        14 -> {
                            field_margin = ParcelReader.readLongField(parcel, header)
                        }
                        15 -> {
                            field_verbose = ParcelReader.readIntField(parcel, header)
                        }
                        16 -> {
                            field_status = ParcelReader.readBooleanField(parcel, header)
                        }
                        18 -> {
                            field_enabled = ParcelReader.readBooleanField(parcel, header)
                        }
                        21 -> {
                            // The field is a tri-state Boolean. Size 0 gives null; otherwise one
                            // int is read after the size check, and any non-zero value is true,
                            // for example 0 gives false and 1 or -1 gives true.
                            val field_size = ParcelReader.readSizeHeader(parcel, header)
                            if (field_size == 0) {
                                field_prompt_text = null
                            } else {
                                ParcelReader.validateFieldSize(
                                        parcel,
                                        field_size,
                                        Int.SIZE_BYTES
                                )
                                field_prompt_text = parcel.readInt() != 0
                            }
                        }
                        22 -> {
                            field_timeout = ParcelReader.readLongField(parcel, header)
                        }
                        23 -> {
                            field_items = ParcelReader.readListField(parcel, header)
                        }
                        25 -> {
                            field_label = ParcelReader.readStringField(parcel, header)
                        }
                        26 -> {
                            field_summary = ParcelReader.readStringField(parcel, header)
                        }
                        27 -> {
                            field_token = ParcelReader.readStringField(parcel, header)
                        }
                        28 -> {
                            field_active = ParcelReader.readBooleanField(parcel, header)
                        }
                        29 -> {
                            field_start_ms = ParcelReader.readLongField(parcel, header)
                        }
                        30 -> {
                            field_percent = ParcelReader.readIntField(parcel, header)
                        }
                        31 -> {
                            field_category = ParcelReader.readStringField(parcel, header)
                        }
                        32 -> {
                            field_level = ParcelReader.readIntField(parcel, header)
                        }
                        34 -> {
                            field_end_ms = ParcelReader.readLongField(parcel, header)
                        }
                        35 -> {
                            field_source = ParcelReader.readStringField(parcel, header)
                        }
                        36 -> {
                            field_tag = ParcelReader.readStringField(parcel, header)
                        }
                        37 -> {
                            field_interval_ms = ParcelReader.readLongField(parcel, header)
                        }
                        38 -> {
                            field_kind = ParcelReader.readIntField(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.finishObjectHeader(parcel, total_size)
                // Arguments follow declaration order, which is also ascending field number, so a
                // new field must take the same position in the vars, the when and this call.
                return FullConfigRecord(
                        field_remote_service,
                        field_remote_host,
                        field_remote_path,
                        field_api_key,
                        field_x,
                        field_y,
                        field_locale,
                        field_count,
                        field_flag,
                        field_priority,
                        field_title,
                        field_margin,
                        field_verbose,
                        field_status,
                        field_enabled,
                        field_prompt_text,
                        field_timeout,
                        field_items,
                        field_label,
                        field_summary,
                        field_token,
                        field_active,
                        field_start_ms,
                        field_percent,
                        field_category,
                        field_level,
                        field_end_ms,
                        field_source,
                        field_tag,
                        field_interval_ms,
                        field_kind
                )
            }
            // From here on there are no field headers: values are read strictly in sequence, so a
            // missing or extra value in the writer shifts every later read.
            6 -> {
                // Both keys come through Java serialization; a null deserializes to null, but an
                // object of another class makes the cast throw ClassCastException.
                return KeyPairRecord(
                        parcel.readString(),
                        parcel.readSerializable() as ECPublicKey?,
                        parcel.readSerializable() as ECPublicKey?
                )
            }
            7 -> {
                // The nested record is read in place by TokenRecord's creator, imported here as
                // ItemRecord, between the first string and the remaining four.
                return RequestRecord(
                        parcel.readString(),
                        ItemRecord.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }
            8 -> {
                // The int carries nothing used, but it must still be consumed so the parcel
                // position stays in step with the writer.
                parcel.readInt()
                return EmptyRecord
            }
            9 -> {
                return TokenRecord(parcel.readString())
            }
            10 -> {
                // The nullable Boolean takes one or two ints: a presence int, then a value int
                // only when presence is non-zero. So 0 gives null, 1 then 0 gives false, and 1
                // then 5 gives true.
                return FlagRecord(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            11 -> {
                return OptionalFlagRecord(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            12 -> {
                // As with type 8, one int is read and dropped before the shared EmptyResult is
                // returned.
                parcel.readInt()
                return EmptyResult
            }
            13 -> {
                return NamedRecord(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }
            // The ProtocolKind is Java-serialized; the Payment-based header and the byte-array
            // record are read inline by their own creators, in argument order.
            14 -> {
                return ServiceRecord(
                        parcel.readSerializable() as ProtocolKind?,
                        parcel.readString(),
                        HeaderRecord.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        ByteArrayRecord.CREATOR.createFromParcel(parcel)
                )
            }
            15 -> {
                // createByteArray reads a length and then that many bytes, with a length of -1
                // giving null; the first array read becomes the first argument.
                return ByteArrayRecord(parcel.createByteArray(), parcel.createByteArray())
            }
            16 -> {
                return ProtocolError(ErrorInfo.CREATOR.createFromParcel(parcel))
            }
            17 -> {
                // The Throwable travels by Java serialization, so a null write comes back as a
                // null error.
                return ErrorRecord(parcel.readSerializable() as Throwable?)
            }
            18 -> {
                // The three nested records are read back to back by their own creators, so each
                // must consume exactly what its writer produced.
                return TripleRecord(
                        HeaderRecord.CREATOR.createFromParcel(parcel),
                        SeedRecord.CREATOR.createFromParcel(parcel),
                        ServiceRecord.CREATOR.createFromParcel(parcel)
                )
            }
            19 -> {
                return StatusRecord(ErrorInfo.CREATOR.createFromParcel(parcel))
            }
            20 -> {
                // In types 20 to 25 the UiType is a presence int followed, when non-zero, by the
                // enum name. A null name throws through !!, and an unknown name makes valueOf
                // throw IllegalArgumentException.
                return TypedRecord(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else UiType.valueOf(parcel.readString()!!),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            21 -> {
                return TypedRecordB(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else UiType.valueOf(parcel.readString()!!),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            // This type differs from type 20 only in its first value, an ErrorInfo built by its
            // creator instead of a string.
            22 -> {
                return TypedRecordC(
                        ErrorInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else UiType.valueOf(parcel.readString()!!),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            23 -> {
                // Here the first value is a Java-serialized Throwable; the UiType and the
                // four-string record follow as in type 20.
                return TypedErrorRecord(
                        parcel.readSerializable() as Throwable?,
                        if (parcel.readInt() == 0) null else UiType.valueOf(parcel.readString()!!),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            24 -> {
                return TypedRecordD(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else UiType.valueOf(parcel.readString()!!),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            25 -> {
                return TypedRecordE(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else UiType.valueOf(parcel.readString()!!),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            26 -> {
                // The KeyPair is Java-serialized; the plain int is read between the nested
                // NamedRecord and the four-string record, and must sit there in the writer too.
                return KeyPairWrapper(
                        parcel.readString(),
                        parcel.readSerializable() as KeyPair?,
                        NamedRecord.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        StringQuadRecord.CREATOR.createFromParcel(parcel)
                )
            }
            27 -> {
                // readParcelable reads the class name stored in the parcel and looks up its
                // creator through ParcelableWrapper's class loader; the cast fails if that object
                // is not a ParcelPayload.
                return ParcelableWrapper(
                        parcel.readParcelable(ParcelableWrapper::class.java.classLoader) as ParcelPayload?
                )
            }
            28 -> {
                return ResultWrapper(SessionRecord.CREATOR.createFromParcel(parcel))
            }
            else -> {
                return StringQuadRecord(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                )
            }
        }
    }

    /**
     * Returns a null-filled array whose element class matches what createFromParcel builds for the
     * same number. If the two when blocks drift apart, storing a created object into the array
     * throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (type) {
            0 -> {
                return arrayOfNulls<AppSettings>(size)
            }
            1 -> {
                return arrayOfNulls<AppEvent>(size)
            }
            2 -> {
                return arrayOfNulls<CancellationFeePolicy>(size)
            }
            3 -> {
                return arrayOfNulls<EventList>(size)
            }
            4 -> {
                return arrayOfNulls<ConfigRecord>(size)
            }
            5 -> {
                return arrayOfNulls<FullConfigRecord>(size)
            }
            6 -> {
                return arrayOfNulls<KeyPairRecord>(size)
            }
            7 -> {
                return arrayOfNulls<RequestRecord>(size)
            }
            8 -> {
                return arrayOfNulls<EmptyRecord>(size)
            }
            9 -> {
                return arrayOfNulls<TokenRecord>(size)
            }
            10 -> {
                return arrayOfNulls<FlagRecord>(size)
            }
            11 -> {
                return arrayOfNulls<OptionalFlagRecord>(size)
            }
            12 -> {
                return arrayOfNulls<EmptyResult>(size)
            }
            13 -> {
                return arrayOfNulls<NamedRecord>(size)
            }
            14 -> {
                return arrayOfNulls<ServiceRecord>(size)
            }
            15 -> {
                return arrayOfNulls<ByteArrayRecord>(size)
            }
            16 -> {
                return arrayOfNulls<ProtocolError>(size)
            }
            17 -> {
                return arrayOfNulls<ErrorRecord>(size)
            }
            18 -> {
                return arrayOfNulls<TripleRecord>(size)
            }
            19 -> {
                return arrayOfNulls<StatusRecord>(size)
            }
            20 -> {
                return arrayOfNulls<TypedRecord>(size)
            }
            21 -> {
                return arrayOfNulls<TypedRecordB>(size)
            }
            22 -> {
                return arrayOfNulls<TypedRecordC>(size)
            }
            23 -> {
                return arrayOfNulls<TypedErrorRecord>(size)
            }
            24 -> {
                return arrayOfNulls<TypedRecordD>(size)
            }
            25 -> {
                return arrayOfNulls<TypedRecordE>(size)
            }
            26 -> {
                return arrayOfNulls<KeyPairWrapper>(size)
            }
            27 -> {
                return arrayOfNulls<ParcelableWrapper>(size)
            }
            28 -> {
                return arrayOfNulls<ResultWrapper>(size)
            }
            else -> {
                // Any unmapped number pairs with the four-string record, just as in
                // createFromParcel.
                return arrayOfNulls<StringQuadRecord>(size)
            }
        }
    }

    companion object {

        /**
         * Writes the field-header layout that type 4 reads, using field numbers 1 to 8; the reader
         * accepts any order, but each number must match its meaning there.
         */
        @JvmStatic
        fun ConfigRecord.writeToParcel(parcel: Parcel) {
            // 20293 kennzeichnet den Object-Header
            val headerPosition = ParcelWriter.writeStart(parcel, 20293)
            // Fields 1 and 3 are written as a header declaring the value's byte size, followed by
            // the raw int or long.
            ParcelWriter.writeFieldHeader(
                    parcel,
                    1,
                    Int.SIZE_BYTES
            )
            parcel.writeInt((field_id))
            ParcelWriter.writeStringField(
                    parcel,
                    2,
                    field_prompt_text
            )
            ParcelWriter.writeFieldHeader(
                    parcel,
                    3,
                    Long.SIZE_BYTES
            )
            parcel.writeLong((field_deadline_ms))
            // Field 4 is passed as a nullable Long; the type-4 reader takes it back with
            // readLongObjectField.
            ParcelWriter.writeLongObjectField(
                    parcel,
                    4,
                    field_retry_delay_ms
            )
            // A local copy lets Kotlin smart-cast the nullable property to Float for writeFloat.
            val latitude = field_latitude
            // Feld 5 wird nur geschrieben, wenn es gesetzt ist
            if (latitude != null) {
                ParcelWriter.writeFieldHeader(
                        parcel,
                        5,
                        Float.SIZE_BYTES
                )
                parcel.writeFloat((latitude))
            }
            ParcelWriter.writeStringField(
                    parcel,
                    6,
                    field_country
            )
            ParcelWriter.writeStringField(
                    parcel,
                    7,
                    field_log_level
            )
            val maxAttempts = field_max_attempts
            // When max attempts is null, field 8 is left out and the reader keeps its null
            // default; a size-0 field would read as null as well.
            if (maxAttempts != null) {
                ParcelWriter.writeFieldHeader(
                        parcel,
                        8,
                        Double.SIZE_BYTES
                )
                parcel.writeDouble((maxAttempts))
            }
            // Closes the object opened at headerPosition after field 8, so all eight fields lie
            // inside the object whose end type 4 checks against.
            ParcelWriter.writeEnd(parcel, headerPosition)
        }
    }

}
