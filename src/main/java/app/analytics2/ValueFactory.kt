/*
 * Supplies values through several interfaces from one class, with the integer kind choosing the
 * branch. getFlagValue uses kinds 0 to 10 and a fallback branch, and parseJson uses kinds 22 and
 * 23 and a fallback branch. The companion holds preset instances for kinds 0 to 11. The camera
 * profile, registrar and transform methods ignore kind. transform and toNetworkConfig turn a JSON
 * object into a NetworkConfig.
 */
package app.analytics2

import android.media.CamcorderProfile
import app.collect.ArrayConstants
import androidx.collection.LruCache
import androidx.collection.ArrayMap
import app.util2.ParseUtils
import app.analytics2.FlagStore as MeasurementFlags
import checks.Nulls as NullChecks
import com.google.android.gms.internal.measurement.f7_2
import com.google.android.gms.internal.measurement.h7_2
import com.google.android.gms.internal.measurement.j8_2
import com.google.android.gms.internal.measurement.k8_2
import com.google.android.gms.internal.measurement.l8_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.p8_2
import com.google.android.gms.internal.measurement.q7_2
import com.google.android.gms.internal.measurement.r8_2
import com.google.android.gms.internal.measurement.t9_2
import com.google.android.gms.internal.measurement.u9_2
import com.google.android.gms.internal.measurement.v9_2
import com.google.firebase.components.ComponentRegistrar
import json.JsonObject
import model.ParsedModel
import app.network.config.NetworkConfig
import org.json.JSONException
import org.json.JSONObject
import parsing.JsonModelParser
import payments.CardBrandChoice
import payments.CardBrandChoiceResult
import payments.MicrodepositDetails
import payments.MicrodepositType
import payments.VoucherDetails
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrarProcessor as ValueSource
import app.analytics2.CamcorderProfileSource as ValueSupplier
import transform.NamedComponentFactory
import transform.Transformer
import util.IconUtils

/**
 * The kind is fixed at construction, so each instance always takes the same branch in getFlagValue
 * and parseJson.
 */
class ValueFactory(val kind : Int)

  : CamcorderProfileProvider

  , ValueSupplier

  , JsonModelParser

  , Transformer

  , ValueSource
{

  // The presets cover kinds 0 to 11 only, so none of them reaches the parseJson branches for 22 or
  // 23; all of them fall through to the microdeposit branch.
  companion object {
    @JvmField val LONG_FLAG_1 = ValueFactory(0)
    @JvmField val LONG_FLAG_2 = ValueFactory(1)
    @JvmField val INT_FLAG_1 = ValueFactory(2)
    @JvmField val LONG_FLAG_3 = ValueFactory(3)
    @JvmField val LONG_FLAG_4 = ValueFactory(4)
    @JvmField val STRING_FLAG = ValueFactory(5)
    @JvmField val LONG_FLAG_5 = ValueFactory(6)
    @JvmField val INT_FLAG_2 = ValueFactory(7)
    @JvmField val BOOLEAN_FLAG_1 = ValueFactory(8)
    @JvmField val INT_FLAG_3 = ValueFactory(9)
    @JvmField val BOOLEAN_FLAG_2 = ValueFactory(10)
    @JvmField val BOOLEAN_FLAG_3 = ValueFactory(11)

    @JvmStatic
    fun toNetworkConfig(data: JsonObject?): NetworkConfig? {
      // A null input returns null before any field is read.
      data ?: return null
      val overrideDohCh = ParseUtils.toBoolean(data.opt("override_doh_ch", null), null)
      val connectTimeout = ParseUtils.toLong(data.opt("connect_timeout", null))
      val writeTimeout = ParseUtils.toLong(data.opt("write_timeout", null))
      val readTimeout = ParseUtils.toLong(data.opt("read_timeout", null))
      // Returns null only when all four parsed values are null; for example, input carrying only
      // connect_timeout 5000 gives a config with connectTimeout 5000 and the other fields left at
      // their defaults.
      if (NullChecks.allNull(arrayOf<Any?>(overrideDohCh, connectTimeout, writeTimeout, readTimeout))) return null
      return NetworkConfig().also {
        overrideDohCh?.let { value -> it.overrideDohCh = value }
        connectTimeout?.let { value -> it.connectTimeout = value }
        writeTimeout?.let { value -> it.writeTimeout = value }
        readTimeout?.let { value -> it.readTimeout = value }
      }
    }
  }
  // Passes the arguments straight to the platform lookup without caching.
  override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? {
    return CamcorderProfile.get(cameraId, quality)

  }

  override fun hasProfile(cameraId: Int, quality: Int): Boolean {
    return CamcorderProfile.hasProfile(cameraId, quality)
  }

  // Each kind reads one measurement flag value.
  override fun getFlagValue(): Any? {
    // Kinds 2, 7 and 9 narrow a Long with toInt, which wraps values outside the Int range. Kind 11
    // and any other unlisted kind, including 22, 23 and 25, go to the else branch.
    return when (kind) {
      0 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        h7_2.h0.b() as Long
      }
      1 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        h7_2.g0.b() as Long
      }
      2 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        (h7_2.t.b() as Long).toInt()
      }
      3 -> {
        val flags = MeasurementFlags.flags
        p8_2.b.get()
        r8_2.b.b() as Long
      }
      4 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        h7_2.d0.b() as Long
      }
      5 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        h7_2.a0.b() as String?
      }
      6 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        h7_2.Z.b() as Long
      }
      7 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        (h7_2.B.b() as Long).toInt()
      }
      8 -> {
        val flags = MeasurementFlags.flags
        val flagHolder = t9_2.b.a.a as u9_2
        v9_2.a.b() as Boolean
      }
      9 -> {
        val flags = MeasurementFlags.flags
        f7_2.b.get()
        (h7_2.m0.b() as Long).toInt()
      }
      10 -> {
        val flags = MeasurementFlags.flags
        val flagHolder = o7_2.b.a.a as p7_2
        q7_2.a.b() as Boolean
      }

      else -> {
        val flagHolder = j8_2.b.a.a as k8_2
        val value: Boolean = l8_2.a.b() as Boolean
        value
      }
    }
  }

  override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
    // map keeps the order and count of the registrar's components.
    return registrar.components.map { component ->
      val name = component.name
      // Only named components are rebuilt with a NamedComponentFactory; unnamed ones pass through
      // as they are.
      if (name != null) {
        val factory = NamedComponentFactory(4, name, component)
        (component as Component<Any?>).withFactory(factory)
      } else {
        component
      }
    }
  }

  @Throws(JSONException::class)
  override fun parseJson(json: JSONObject): ParsedModel? = when (kind) {
    // getJSONObject and getBoolean throw JSONException when card_brand_choice or eligible is
    // missing, and the exception propagates to the caller.
    22 -> {
      val cardBrandChoiceObject = json.getJSONObject("card_brand_choice")
      val eligible = cardBrandChoiceObject.getBoolean("eligible")
      val cardBrandChoice = CardBrandChoice(eligible)
      CardBrandChoiceResult(cardBrandChoice)
    }

    23 -> {
      // optInt yields 0 when expires_after is absent.
      val expiresAfter = json.optInt("expires_after")
      val number = IconUtils.readString("number", json)
      val hostedVoucherUrl = IconUtils.readString("hosted_voucher_url", json)
      VoucherDetails(expiresAfter, number, hostedVoucherUrl)
    }

    else -> {
      // optLong yields 0 when arrival_date is absent.
      val arrivalDate = json.optLong("arrival_date")
      val hostedVerificationUrl = json.optString("hosted_verification_url")
      // Takes the first entry whose value equals microdeposit_type; when nothing matches, the
      // result is UNKNOWN.
      val microdepositType = MicrodepositType.entries.firstOrNull { its ->
        its.value == json.optString("microdeposit_type")
      } ?: MicrodepositType.UNKNOWN
      MicrodepositDetails(arrivalDate, hostedVerificationUrl, microdepositType)
    }

  }

  // Kind 25 matches no listed case, so getFlagValue takes the else branch and parseJson parses
  // microdeposit details.
  constructor() : this(25) {
    LruCache<Any, Any>(16)
    val longs = ArrayConstants.longs
    ArrayMap<Any?, Any?>()
  }

  // A non-null argument that is not a JsonObject makes the cast throw ClassCastException, while
  // null yields null.
  override fun transform(data: Any?): Any? = toNetworkConfig(data as JsonObject?)
}
