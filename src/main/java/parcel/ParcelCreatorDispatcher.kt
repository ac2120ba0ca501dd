/*
 * Turns Android Parcels back into objects, choosing the target type by the integer `kind` given to
 * the constructor: kinds 0 through 28 each have a branch, and every other value falls to the
 * PolygonOptionsRecord branch. Kinds 0, 1, 14 and 23 through 28, and the fallback, read a
 * header-tagged layout: a loop runs up to an end offset and picks each field by an id taken from
 * its header. Kinds 2 through 13 and 15 through 22 read values in a fixed order. Nested records
 * are read inline through their own CREATOR, so a parent's bytes contain the child's bytes.
 * newArray and createFromParcel must agree kind for kind on the produced type.
 */
package parcel

import converters.ByteToBooleanConverter
import tileprovider.TileProviderDelegate
import tileprovider.TileProviderProxy
import com.google.android.gms.maps.model.BitmapDescriptor as TaggedDelegate
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.stripe.android.financialconnections.model.Balance
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.financialconnections.model.FinancialConnectionsAccount
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.model.ManualEntryMode
import com.stripe.android.financialconnections.model.OwnershipRefresh
import records.StringIntRecord as ParcelableItem
import records.StringIntRecord
import financial.AccountBalanceMap
import financial.AccountRecord
import financial.AuthorizationRecord
import financial.BalanceRefreshRecord
import financial.BalanceSnapshot
import financial.CancelledDetailsRecord
import financial.CancelledReasonRecord
import financial.ManualEntryHolder
import financial.OwnershipRefreshRecord
import financial.PermissionsMap
import financial.SessionAccountList
import financial.SessionLinkRecord
import financial.SessionRecord
import timerange.TimeRange
import namedvalues.NameKind
import namedvalues.NamedStatusRecord
import namedvalues.NamedValue
import textrecords.IntTextRecord
import textrecords.ParcelOnlyRecord
import textrecords.TextFieldRecord
import textrecords.TextPairRecord
import textrecords.TextQuadRecord
import mapmodel.CameraBounds
import mapmodel.CameraSettings
import mapmodel.CircleOptionsRecord
import com.google.android.gms.maps.model.PatternItem as MarkerPoint
import mapmodel.MarkerRecord
import mapmodel.PolygonOptionsRecord
import mapmodel.TileOverlayConfig
import mapmodel.TileOverlayConstants
import com.google.android.gms.maps.model.Tile as TileOverlayOptions
import com.google.android.gms.dynamic.IObjectWrapper as ObjectWrapper
import com.google.android.gms.dynamic.IObjectWrapper.Stub as ObjectWrapperStub
import parcelreader.ParcelReader

/**
 * One instance serves one type for its whole life, because `kind` is fixed at construction and
 * both methods switch on it. For example, kind 7 yields an AccountRecord array from newArray and
 * an AccountRecord from createFromParcel. A kind number with no branch of its own is not rejected;
 * it is treated like the fallback branch.
 */
class ParcelCreatorDispatcher(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    /**
     * The cast at the end is unchecked because each branch builds an array of a concrete element
     * type. The cast still succeeds at runtime because JVM arrays are covariant, so
     * Array<AccountRecord?> is accepted where Array<Any?> is expected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<out Any?> {
        // Each branch here must name the same type that the matching branch of createFromParcel
        // returns. The else covers 29 and every other value, negatives included, just as the else
        // there does. Putting an element of another type into the returned array would raise
        // ArrayStoreException, since the runtime element type is the concrete one. A size of zero
        // gives an empty array, and a negative size makes arrayOfNulls throw.
        return when (kind) {
            0 -> arrayOfNulls<Callback>(size)
            1 -> arrayOfNulls<StringIntRecord>(size)
            2 -> arrayOfNulls<BalanceSnapshot>(size)
            3 -> arrayOfNulls<BalanceRefreshRecord>(size)
            4 -> arrayOfNulls<AuthorizationRecord>(size)
            5 -> arrayOfNulls<AccountBalanceMap>(size)
            6 -> arrayOfNulls<PermissionsMap>(size)
            7 -> arrayOfNulls<AccountRecord>(size)
            8 -> arrayOfNulls<SessionAccountList>(size)
            9 -> arrayOfNulls<SessionRecord>(size)
            10 -> arrayOfNulls<CancelledReasonRecord>(size)
            11 -> arrayOfNulls<CancelledDetailsRecord>(size)
            12 -> arrayOfNulls<ManualEntryHolder>(size)
            13 -> arrayOfNulls<OwnershipRefreshRecord>(size)
            14 -> arrayOfNulls<GoogleMapOptions>(size)
            15 -> arrayOfNulls<TimeRange>(size)
            16 -> arrayOfNulls<NamedValue>(size)
            17 -> arrayOfNulls<NamedStatusRecord>(size)
            18 -> arrayOfNulls<TextFieldRecord>(size)
            19 -> arrayOfNulls<TextPairRecord>(size)
            20 -> arrayOfNulls<IntTextRecord>(size)
            21 -> arrayOfNulls<TextQuadRecord>(size)
            22 -> arrayOfNulls<ParcelOnlyRecord>(size)
            23 -> arrayOfNulls<CameraPosition>(size)
            24 -> arrayOfNulls<CameraSettings>(size)
            25 -> arrayOfNulls<MarkerRecord>(size)
            26 -> arrayOfNulls<TileOverlayOptions>(size)
            27 -> arrayOfNulls<TileOverlayConfig>(size)
            28 -> arrayOfNulls<CircleOptionsRecord>(size)
            else -> arrayOfNulls<PolygonOptionsRecord>(size)
        } as Array<Any?>
    }

    /**
     * Reads exactly one object from the parcel's current position and leaves the position after
     * it, so callers reading a list or a parent record can continue reading the next value. The
     * bytes must match the layout of the selected kind. A mismatch shows up as exceptions from
     * enum lookups, casts or the ParcelReader checks, rather than as a partial object.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        // Header-tagged branches tolerate fields in any order and fields they do not know.
        // Positional branches depend on the writer using exactly the same sequence of reads shown
        // in each branch.
        when (kind) {
            0 -> {

                // Any field missing from the stream keeps these defaults: the list and both
                // strings stay null and isDebug stays false.
                var items: ArrayList<ParcelableItem>? = null
                var firstText: String? = null
                var secondText: String? = null
                var isDebug = false
                // The value returned here is used as the absolute data position at which this
                // object's fields stop, and the loop below stops there.
                val end = ParcelReader.readObjectHeader(parcel)
                // Looping on position rather than on a field count lets the fields arrive in any
                // order and lets absent fields simply never appear.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            // Elements are built through ParcelableItem.CREATOR, so each element
                            // is read inline with that type's own layout.
                            items = ParcelReader.createTypedArrayList(parcel, header, ParcelableItem.CREATOR)
                        }
                        '\u0002' -> {
                            isDebug = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u0003' -> {
                            firstText = ParcelReader.createString(parcel, header)
                        }
                        '\u0004' -> {
                            secondText = ParcelReader.createString(parcel, header)
                        }
                        else -> {
                            // Ids other than 1 to 4 go here, so the loop can carry on past fields
                            // this branch does not use.
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                // Called once the loop has reached the end offset, with that same offset, before
                // the object is built.
                ParcelReader.ensureAtEnd(parcel, end)
                // The constructor's argument order differs from the field ids: isDebug comes from
                // id 2 but is passed second, before the two strings from ids 3 and 4.
                return Callback(items, isDebug, firstText, secondText)
            }
            1 -> {
                var first: String? = null
                var second: String? = null
                var third: String? = null
                var fourth: String? = null
                // Ids 1 to 4 are strings and ids 6 and 7 are ints. Id 5 has no case and falls to
                // the else, and both numbers stay 0 when they are absent.
                var firstNumber = 0
                var secondNumber = 0
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0001' -> {
                            first = ParcelReader.createString(parcel, header)
                        }
                        '\u0002' -> {
                            second = ParcelReader.createString(parcel, header)
                        }
                        '\u0003' -> {
                            third = ParcelReader.createString(parcel, header)
                        }
                        '\u0004' -> {
                            fourth = ParcelReader.createString(parcel, header)
                        }
                        '\u0006' -> {
                            firstNumber = ParcelReader.readInt(parcel, header)
                        }
                        '\u0007' -> {
                            secondNumber = ParcelReader.readInt(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return StringIntRecord(first, second, third, fourth, firstNumber, secondNumber)
            }
            // Positional layout: an int request id, an int entry count, that many string/int
            // pairs, an enum name, then two presence-flagged nested records. Each read consumes
            // the next value, so the writer must follow this exact order.
            2 -> {
                val requestId = parcel.readInt()
                val accountCount = parcel.readInt()
                // The count only sizes the map. LinkedHashMap keeps the pairs in stream order, and
                // a repeated key overwrites the earlier value. For example, pairs ("a",1),("a",2)
                // leave one entry, "a"→2. A negative count makes the LinkedHashMap constructor
                // throw IllegalArgumentException.
                val accountBalances = LinkedHashMap<String?, Int>(accountCount)
                var i = 0
                while (i < accountCount) {
                    // The key is read before its value. readString can return null, and a null key
                    // is allowed because the key type is String?.
                    accountBalances[parcel.readString()] = parcel.readInt()
                    i++
                }
                // The string must be a constant name of Balance.Type. A null string fails on !!
                // with NullPointerException, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val type = Balance.Type.valueOf(parcel.readString()!!)
                // A flag of 0 means the map was written as absent and nothing more is read for it.
                // Any other value, not only 1, means the nested record follows inline.
                val balancesFlag = parcel.readInt()
                val balanceMap: AccountBalanceMap?
                if (balancesFlag == 0) {
                    balanceMap = null
                } else {
                    balanceMap = AccountBalanceMap.CREATOR.createFromParcel(parcel)
                }
                // Same presence rule as above: 0 gives null, and any nonzero value reads a
                // PermissionsMap through its CREATOR.
                val permissionsFlag = parcel.readInt()
                val permissionsMap: PermissionsMap?
                if (permissionsFlag == 0) {
                    permissionsMap = null
                } else {
                    permissionsMap = PermissionsMap.CREATOR.createFromParcel(parcel)
                }
                return BalanceSnapshot(requestId, accountBalances, type, balanceMap, permissionsMap)
            }
            // The status has a presence flag, but the timestamp after it is read in both cases.
            // For example, the stream 0, 1700 gives a null status and timestampSeconds 1700.
            3 -> {
                val statusFlag = parcel.readInt()
                val status: BalanceRefresh.BalanceRefreshStatus?
                if (statusFlag == 0) {
                    status = null
                } else {
                    status = BalanceRefresh.BalanceRefreshStatus.valueOf(parcel.readString()!!)
                }
                val timestampSeconds = parcel.readInt()
                return BalanceRefreshRecord(status, timestampSeconds)
            }
            // Four strings come first, each possibly null, and the int flag comes last. The
            // constructor takes the flag first, so the read order and the argument order differ.
            4 -> {
                val type = parcel.readString()
                val networkCode = parcel.readString()
                val countryCode = parcel.readString()
                val providerName = parcel.readString()
                val testMode = parcel.readInt()
                // Any nonzero int counts as true; for example, 2 gives true and only 0 gives
                // false.
                return AuthorizationRecord(testMode != 0, type, networkCode, countryCode, providerName)
            }
            // A null map, written with a presence int of 0, stays distinct from an empty map,
            // written as a nonzero presence int followed by a size of 0.
            5 -> {
                val present = parcel.readInt()
                val balances: LinkedHashMap<String?, Int>?
                if (present == 0) {
                    balances = null
                } else {
                    // A negative size throws from the LinkedHashMap constructor. For repeated keys
                    // the last value read is kept, as in the kind 2 branch.
                    val size = parcel.readInt()
                    balances = LinkedHashMap<String?, Int>(size)
                    for (i in 0 until size) {
                        balances.put(parcel.readString(), parcel.readInt())
                    }
                }
                return AccountBalanceMap(balances)
            }
            // Same layout and rules as kind 5: presence int, size, then string/int pairs, wrapped
            // in PermissionsMap instead.
            6 -> {
                val present = parcel.readInt()
                val permissions: LinkedHashMap<String?, Int>?
                if (present == 0) {
                    permissions = null
                } else {
                    val size = parcel.readInt()
                    permissions = LinkedHashMap<String?, Int>(size)
                    for (i in 0 until size) {
                        permissions.put(parcel.readString(), parcel.readInt())
                    }
                }
                return PermissionsMap(permissions)
            }
            // The longest positional layout: category, created time, two strings, editable flag,
            // status, subcategory, the supported-types list, three presence-flagged records with
            // three strings among them, and a flagged permissions list. Every enum string goes
            // through valueOf with !!, so a null or unknown name aborts the whole read.
            7 -> {
                val category = FinancialConnectionsAccount.Category.valueOf(parcel.readString()!!)
                val createdAtSeconds = parcel.readInt()
                val displayName = parcel.readString()
                val identifier = parcel.readString()
                // Any nonzero int gives true.
                val editable = parcel.readInt() != 0
                val status = FinancialConnectionsAccount.Status.valueOf(parcel.readString()!!)
                val subcategory = FinancialConnectionsAccount.Subcategory.valueOf(parcel.readString()!!)
                // The supported-types list has no presence flag, so it is never null: a count of 0
                // gives an empty list. The permissions list further down is flagged and can be
                // null.
                val supportedTypesSize = parcel.readInt()
                val supportedTypes = ArrayList<FinancialConnectionsAccount.SupportedPaymentMethodTypes>(supportedTypesSize)
                for (i in 0 until supportedTypesSize) {
                    supportedTypes.add(
                        FinancialConnectionsAccount.SupportedPaymentMethodTypes.valueOf(
                            parcel.readString()!!
                        )
                    )
                }
                // Each of these three nested records is preceded by its own presence int. A 0
                // skips it, and any nonzero value reads it inline through that type's CREATOR.
                val balance: BalanceSnapshot?
                if (parcel.readInt() == 0) {
                    balance = null
                } else {
                    balance = BalanceSnapshot.CREATOR.createFromParcel(parcel)
                }
                val balanceRefresh: BalanceRefreshRecord?
                if (parcel.readInt() == 0) {
                    balanceRefresh = null
                } else {
                    balanceRefresh = BalanceRefreshRecord.CREATOR.createFromParcel(parcel)
                }
                // These three strings sit between the balance-refresh record and the
                // ownership-refresh record in the stream.
                val firstExtra = parcel.readString()
                val secondExtra = parcel.readString()
                val thirdExtra = parcel.readString()
                val ownershipRefresh: OwnershipRefreshRecord?
                if (parcel.readInt() == 0) {
                    ownershipRefresh = null
                } else {
                    ownershipRefresh = OwnershipRefreshRecord.CREATOR.createFromParcel(parcel)
                }
                // A 0 flag gives a null list and no size is read. Otherwise a size follows and
                // then that many Permissions constant names.
                val permissionsFlag = parcel.readInt()
                val permissions: ArrayList<FinancialConnectionsAccount.Permissions>?
                if (permissionsFlag == 0) {
                    permissions = null
                } else {
                    val permissionsSize = parcel.readInt()
                    permissions = ArrayList(permissionsSize)
                    for (i in 0 until permissionsSize) {
                        permissions.add(FinancialConnectionsAccount.Permissions.valueOf(parcel.readString()!!))
                    }
                }
                // The argument order matches the read order exactly, which helps when checking
                // this branch against the writer.
                return AccountRecord(category, createdAtSeconds, displayName, identifier, editable, status, subcategory, supportedTypes, balance, balanceRefresh, firstExtra, secondExtra, thirdExtra, ownershipRefresh, permissions)
            }
            // Has no presence flag: the account count comes first and each AccountRecord is read
            // inline, one after another.
            8 -> {
                val accountsSize = parcel.readInt()
                val accounts = ArrayList<AccountRecord>(accountsSize)
                for (i in 0 until accountsSize) {
                    accounts.add(AccountRecord.CREATOR.createFromParcel(parcel))
                }
                val flag = parcel.readInt() != 0
                val text = parcel.readString()
                // Each nullable int is a presence int and then, only when it is nonzero, the
                // value. For example, the ints 1, 5, 0 give firstCount 5 and secondCount null, and
                // nothing further is read for the second.
                val firstCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val secondCount = if (parcel.readInt() == 0) null else parcel.readInt()
                return SessionAccountList(accounts, flag, text, firstCount, secondCount)
            }
            // Two strings, two flagged SessionAccountList records, a boolean, a parcelable link,
            // two strings, a flagged ManualEntryHolder, a flagged status enum and flagged status
            // details, in that order.
            9 -> {
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val accounts: SessionAccountList?
                if (parcel.readInt() == 0) {
                    accounts = null
                } else {
                    accounts = SessionAccountList.CREATOR.createFromParcel(parcel)
                }
                val otherAccounts: SessionAccountList?
                if (parcel.readInt() == 0) {
                    otherAccounts = null
                } else {
                    otherAccounts = SessionAccountList.CREATOR.createFromParcel(parcel)
                }
                val flag = parcel.readInt() != 0
                // readParcelable uses the class loader of SessionRecord to resolve the class named
                // in the stream. If it resolves to a type other than SessionLinkRecord, the cast
                // throws ClassCastException, and a null parcelable gives a null link.
                val link = parcel.readParcelable<Parcelable>(SessionRecord::class.java.classLoader) as SessionLinkRecord?
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val manualEntry: ManualEntryHolder?
                if (parcel.readInt() == 0) {
                    manualEntry = null
                } else {
                    manualEntry = ManualEntryHolder.CREATOR.createFromParcel(parcel)
                }
                // The status name is read only when the presence int is nonzero, and it must be a
                // FinancialConnectionsSession.Status constant.
                val status = if (parcel.readInt() == 0) null else FinancialConnectionsSession.Status.valueOf(parcel.readString()!!)
                val statusDetails: CancelledDetailsRecord?
                if (parcel.readInt() == 0) {
                    statusDetails = null
                } else {
                    statusDetails = CancelledDetailsRecord.CREATOR.createFromParcel(parcel)
                }
                return SessionRecord(firstText, secondText, accounts, otherAccounts, flag, link, thirdText, fourthText, manualEntry, status, statusDetails)
            }
            // A single enum constant name that must not be null, which is the only value in the
            // layout.
            10 -> {
                val reasonType = FinancialConnectionsSession.StatusDetails.Cancelled.Reason.valueOf(parcel.readString()!!)
                return CancelledReasonRecord(reasonType)
            }
            // A presence int and then, if it is nonzero, a CancelledReasonRecord read inline
            // through its CREATOR.
            11 -> {
                val flag = parcel.readInt()
                val reason: CancelledReasonRecord?
                if (flag == 0) {
                    reason = null
                } else {
                    reason = CancelledReasonRecord.CREATOR.createFromParcel(parcel)
                }
                return CancelledDetailsRecord(reason)
            }
            // A single ManualEntryMode constant name that must not be null.
            12 -> {
                val mode = ManualEntryMode.valueOf(parcel.readString()!!)
                return ManualEntryHolder(mode)
            }
            // The timestamp comes before the status name here, the reverse of the kind 3 order,
            // and the status has no presence flag.
            13 -> {
                val timestampSeconds = parcel.readInt()
                val status = OwnershipRefresh.Status.valueOf(parcel.readString()!!)
                return OwnershipRefreshRecord(timestampSeconds, status)
            }
            // Header-tagged layout for GoogleMapOptions. Fields are collected into locals and
            // copied onto the object once the loop ends.
            14 -> {
                var field23 = 0
                val end = ParcelReader.readObjectHeader(parcel)
                var mode = 0
                // Byte-valued fields start at -1 when absent and are turned into booleans by
                // ByteToBooleanConverter after the loop. Ids 1, 13 and 22 have no case and are
                // skipped by the else.
                var field2: Byte = -1
                var field3: Byte = -1
                var cp: CameraPosition? = null
                var field6: Byte = -1
                var field7: Byte = -1
                var field8: Byte = -1
                var field9: Byte = -1
                var field10: Byte = -1
                var field11: Byte = -1
                var field12: Byte = -1
                var field14: Byte = -1
                var field15: Byte = -1
                // These nullable locals stay null unless their field appears, and that null is
                // carried over to the options object.
                var field16: Float? = null
                var field17: Float? = null
                var bounds: LatLngBounds? = null
                var field19: Byte = -1
                var field20: Int? = null
                var field21: String? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            field2 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0003' -> {
                            field3 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0004' -> {
                            mode = ParcelReader.readInt(parcel, header)
                        }
                        '\u0005' -> {
                            // The nested CameraPosition is read inline through its CREATOR, which,
                            // if it is the CameraPosition creator this class itself provides, runs
                            // its own header loop bounded by its own end offset.
                            cp = ParcelReader.createParcelable(parcel, header, CameraPosition.CREATOR)
                        }
                        '\u0006' -> {
                            field6 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0007' -> {
                            field7 = ParcelReader.readByte(parcel, header)
                        }
                        '\b' -> {
                            field8 = ParcelReader.readByte(parcel, header)
                        }
                        '\t' -> {
                            field9 = ParcelReader.readByte(parcel, header)
                        }
                        '\n' -> {
                            field10 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000b' -> {
                            field11 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000c' -> {
                            field12 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000e' -> {
                            field14 = ParcelReader.readByte(parcel, header)
                        }
                        '\u000f' -> {
                            field15 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0010' -> {
                            field16 = ParcelReader.readFloatObject(parcel, header)
                        }
                        '\u0011' -> {
                            field17 = ParcelReader.readFloatObject(parcel, header)
                        }
                        '\u0012' -> {
                            bounds = ParcelReader.createParcelable(parcel, header, LatLngBounds.CREATOR)
                        }
                        '\u0013' -> {
                            field19 = ParcelReader.readByte(parcel, header)
                        }
                        '\u0014' -> {
                            field20 = ParcelReader.readIntegerObject(parcel, header)
                        }
                        '\u0015' -> {
                            field21 = ParcelReader.createString(parcel, header)
                        }
                        '\u0017' -> {
                            field23 = ParcelReader.readInt(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                // The presets set on the next lines are all replaced by the assignments that
                // follow them, so each property ends with either the decoded field or the default
                // chosen above.
                val options = GoogleMapOptions(0)
                options.c = -1
                options.q0 = null
                options.r0 = null
                options.s0 = null
                options.u0 = null
                options.v0 = null
                // Each byte field goes through ByteToBooleanConverter.toBoolean, so this branch
                // never decides what -1, 0 or other byte values mean. Field 2 maps to a_3, field 3
                // to b, and so on in id order.
                options.a_3 = ByteToBooleanConverter.toBoolean(field2)
                options.b = ByteToBooleanConverter.toBoolean(field3)
                options.c = mode
                options.d = cp
                options.e = ByteToBooleanConverter.toBoolean(field6)
                options.f = ByteToBooleanConverter.toBoolean(field7)
                options.i = ByteToBooleanConverter.toBoolean(field8)
                options.v = ByteToBooleanConverter.toBoolean(field9)
                options.w = ByteToBooleanConverter.toBoolean(field10)
                options.X = ByteToBooleanConverter.toBoolean(field11)
                options.Y = ByteToBooleanConverter.toBoolean(field12)
                options.Z = ByteToBooleanConverter.toBoolean(field14)
                options.p0 = ByteToBooleanConverter.toBoolean(field15)
                options.q0 = field16
                options.r0 = field17
                options.s0 = bounds
                options.t0 = ByteToBooleanConverter.toBoolean(field19)
                options.u0 = field20
                options.v0 = field21
                // The int from field id 23 lands in w0 and defaults to 0 when absent.
                options.w0 = field23
                return options
            }
            // Two longs in fixed order, start then end, with no flag or header.
            15 -> {
                val startTime = parcel.readLong()
                val endTime = parcel.readLong()
                return TimeRange(startTime, endTime)
            }
            // A string that may be null, then an int.
            16 -> {
                val name = parcel.readString()
                val value = parcel.readInt()
                return NamedValue(name, value)
            }
            // Two nullable strings and then a NameKind constant name, which must not be null or
            // unknown.
            17 -> {
                val label = parcel.readString()
                val status = parcel.readString()
                val kind = NameKind.valueOf(parcel.readString()!!)
                return NamedStatusRecord(label, status, kind)
            }
            // The record is built from the parcel first, and text and then number are read
            // afterwards. The writer must place these two values after whatever the constructor
            // consumes.
            18 -> {
                val res = TextFieldRecord(parcel)
                res.text = parcel.readString()
                res.number = parcel.readInt()
                return res
            }
            // Same pattern as kind 18: the constructor gets the parcel, and then two strings and
            // an int are read in that order.
            19 -> {
                val res = TextPairRecord(parcel)
                res.firstText = parcel.readString()
                res.secondText = parcel.readString()
                res.number = parcel.readInt()
                return res
            }
            // The int/string pairs alternate in the stream: number, text, number, text.
            20 -> {
                val res = IntTextRecord(parcel)
                res.firstNumber = parcel.readInt()
                res.firstText = parcel.readString()
                res.secondNumber = parcel.readInt()
                res.secondText = parcel.readString()
                return res
            }
            // After the constructor, four strings are read in order, and each may be null.
            21 -> {
                val res = TextQuadRecord(parcel)
                res.firstText = parcel.readString()
                res.secondText = parcel.readString()
                res.thirdText = parcel.readString()
                res.fourthText = parcel.readString()
                return res
            }
            // Only the constructor reads from the parcel for this kind.
            22 -> {
                val res = ParcelOnlyRecord(parcel)
                return res
            }
            // Zoom, tilt and bearing default to 0 when their ids are absent, while the target has
            // no usable default.
            23 -> {
                var zoom = 0.0f
                var tilt = 0.0f
                var bearing = 0.0f
                var target: LatLng? = null
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            target = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            zoom = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0004' -> {
                            tilt = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0005' -> {
                            bearing = ParcelReader.readFloat(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                // If field id 2 never appeared, target is still null and !! throws
                // NullPointerException, so a CameraPosition stream without a target cannot be
                // decoded.
                return CameraPosition(target!!, zoom, tilt, bearing)
            }
            // A float, two ints, a boolean and an optional nested CameraBounds by ids 2 to 6.
            // Missing fields keep the zero/false/null defaults.
            24 -> {
                var floatValue = 0.0f
                var firstNumber = 0
                var secondNumber = 0
                var flag = false
                var cb: CameraBounds? = null
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            floatValue = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0003' -> {
                            firstNumber = ParcelReader.readInt(parcel, header)
                        }
                        '\u0004' -> {
                            secondNumber = ParcelReader.readInt(parcel, header)
                        }
                        '\u0005' -> {
                            flag = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u0006' -> {
                            cb = ParcelReader.createParcelable(parcel, header, CameraBounds.CREATOR)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return CameraSettings(floatValue, firstNumber, secondNumber, flag, cb)
            }
            // A nested CameraSettings under id 2 and a double under id 3. Settings stay null and
            // the double stays 0.0 when absent.
            25 -> {
                var settings: CameraSettings? = null
                var doubleValue = 0.0
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            settings = ParcelReader.createParcelable(parcel, header, CameraSettings.CREATOR)
                        }
                        '\u0003' -> {
                            // The field size is checked against 8 bytes before readDouble consumes
                            // exactly 8 bytes, which keeps the position aligned with the header's
                            // declared length.
                            ParcelReader.checkFieldSize(parcel, header, 8)
                            doubleValue = parcel.readDouble()
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return MarkerRecord(settings, doubleValue)
            }
            // Two ints under ids 2 and 3 and a byte array under id 4. The array is null when id 4
            // is absent and is passed to TileOverlayOptions as it is.
            26 -> {
                var data: ByteArray? = null
                var firstNumber = 0
                var secondNumber = 0
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            firstNumber = ParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            secondNumber = ParcelReader.readInt(parcel, header)
                        }
                        '\u0004' -> {
                            data = ParcelReader.createByteArray(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                return TileOverlayOptions(firstNumber, secondNumber, data)
            }
            // The binder, visibility, z-index, fade-in and transparency are read by ids 2 to 6.
            // Note the differing defaults: fadeIn starts true, while visible starts false.
            27 -> {
                var binder: IBinder? = null
                var zIndex = 0.0f
                var transparency = 0.0f
                var fadeIn = true
                var visible = false
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            binder = ParcelReader.readIBinder(parcel, header)
                        }
                        '\u0003' -> {
                            visible = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u0004' -> {
                            zIndex = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0005' -> {
                            fadeIn = ParcelReader.readBoolean(parcel, header)
                        }
                        '\u0006' -> {
                            transparency = ParcelReader.readFloat(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                // These presets are replaced after the provider is set, so the result always
                // carries the decoded or defaulted values from the loop.
                val res = TileOverlayConfig()
                res.visible = true
                res.fadeIn = true
                res.transparency = 0.0f
                // Only read so that the constants class gets loaded; the value is not used.
                TileOverlayConstants.value
                // No binder, meaning id 2 was absent, leaves the provider null. Otherwise the
                // binder is adapted to TileProviderDelegate.
                val tileProvider: TileProviderDelegate?
                if (binder == null) {
                    tileProvider = null
                } else {
                    // queryLocalInterface returns a local implementation when the binder lives in
                    // this process and was registered under this descriptor, and null otherwise.
                    val localInterface: IInterface? = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate")
                    // A local object that already implements TileProviderDelegate is used
                    // directly. Any other result is wrapped in TileProviderProxy with the same
                    // descriptor string, so calls go through the binder.
                    tileProvider = if (localInterface is TileProviderDelegate) localInterface
                    else TileProviderProxy(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 0)
                }
                res.tileProvider = tileProvider
                res.visible = visible
                res.zIndex = zIndex
                res.fadeIn = fadeIn
                res.transparency = transparency
                return res
            }
            // An int type under id 2, a binder under id 3 and an optional float under id 4. A
            // missing binder gives a null delegate.
            28 -> {
                var binder: IBinder? = null
                var floatValue: Float? = null
                var type = 0
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            type = ParcelReader.readInt(parcel, header)
                        }
                        '\u0003' -> {
                            binder = ParcelReader.readIBinder(parcel, header)
                        }
                        '\u0004' -> {
                            floatValue = ParcelReader.readFloatObject(parcel, header)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                val delegate: TaggedDelegate?
                if (binder == null) {
                    delegate = null
                } else {
                    // asInterface adapts the raw binder to ObjectWrapper, and the TaggedDelegate
                    // is then built around that wrapper.
                    val wrapper: ObjectWrapper = ObjectWrapperStub.asInterface(binder)
                    delegate = TaggedDelegate(wrapper)
                }
                return CircleOptionsRecord(type, delegate, floatValue)
            }
            else -> {
                // Reached for kind 29 and for every kind with no branch above. It reads a
                // header-tagged layout with a center, a radius, stroke and fill settings,
                // visibility flags and an optional pattern list.
                var visible = false
                var clickable = false
                var strokeColor = 0
                var fillColor = 0
                var strokeWidth = 0.0f
                var zIndex = 0.0f
                var pattern: ArrayList<MarkerPoint>? = null
                var center: LatLng? = null
                var radius = 0.0
                val end = ParcelReader.readObjectHeader(parcel)
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header.toChar()) {
                        '\u0002' -> {
                            center = ParcelReader.createParcelable(parcel, header, LatLng.CREATOR)
                        }
                        '\u0003' -> {
                            // Like kind 25, the 8-byte size is checked before the double is read
                            // directly from the parcel.
                            ParcelReader.checkFieldSize(parcel, header, 8)
                            radius = parcel.readDouble()
                        }
                        '\u0004' -> {
                            strokeWidth = ParcelReader.readFloat(parcel, header)
                        }
                        '\u0005' -> {
                            strokeColor = ParcelReader.readInt(parcel, header)
                        }
                        '\u0006' -> {
                            fillColor = ParcelReader.readInt(parcel, header)
                        }
                        '\u0007' -> {
                            zIndex = ParcelReader.readFloat(parcel, header)
                        }
                        '\b' -> {
                            visible = ParcelReader.readBoolean(parcel, header)
                        }
                        '\t' -> {
                            clickable = ParcelReader.readBoolean(parcel, header)
                        }
                        '\n' -> {
                            pattern = ParcelReader.createTypedArrayList(parcel, header, MarkerPoint.CREATOR)
                        }
                        else -> {
                            ParcelReader.skipUnknownField(parcel, header)
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end)
                // The result is filled by property assignment. Fields absent from the stream keep
                // the defaults above: false, 0, 0.0 or null.
                val res = PolygonOptionsRecord()
                res.center = center
                res.radius = radius
                res.strokeWidth = strokeWidth
                res.strokeColor = strokeColor
                res.fillColor = fillColor
                res.zIndex = zIndex
                res.visible = visible
                res.clickable = clickable
                res.strokePattern = pattern
                return res
            }
        }
    }
}
