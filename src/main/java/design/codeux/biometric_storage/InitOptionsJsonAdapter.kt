/*
 * Converts InitOptions to and from a JSON object with Moshi. Reading matches each key against a
 * fixed name table, hands the value to the Int or Boolean adapter, skips unknown keys, and fills
 * absent keys from a default InitOptions. Writing always emits both keys.
 */
package design.codeux.biometric_storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InitOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitOptions>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is the duration, 1 is the
   * flag.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authenticationValidityDurationSeconds",
      "authenticationRequired")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "authenticationValidityDurationSeconds")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "authenticationRequired")

  override fun toString(): String = "GeneratedJsonAdapter(" + "InitOptions" + ")"

  override fun fromJson(reader: JsonReader): InitOptions {
    // Null means the key was not seen; an explicit JSON null is rejected below instead.
    var authenticationValidityDurationSeconds: Int? = null
    var authenticationRequired: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authenticationValidityDurationSeconds = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'authenticationValidityDurationSeconds' was null at ${reader.path}")
        1 -> authenticationRequired = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'authenticationRequired' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys take the data class defaults, so {} yields 30 seconds and true, while
    // {"authenticationRequired":false} keeps 30 seconds.
    val defaultInstance = InitOptions()
    return InitOptions(
        authenticationValidityDurationSeconds = authenticationValidityDurationSeconds ?: defaultInstance.authenticationValidityDurationSeconds,
        authenticationRequired = authenticationRequired ?: defaultInstance.authenticationRequired
    )
  }

  override fun toJson(writer: JsonWriter, value: InitOptions?) {
    // Null is refused rather than written as JSON null; wrapping the adapter with nullSafe()
    // allows it.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authenticationValidityDurationSeconds")
    intAdapter.toJson(writer, value.authenticationValidityDurationSeconds)
    writer.name("authenticationRequired")
    booleanAdapter.toJson(writer, value.authenticationRequired)
    writer.endObject()
  }
}
