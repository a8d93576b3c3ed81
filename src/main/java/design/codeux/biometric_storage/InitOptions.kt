/*
 * Holds storage setup options; Moshi generates their JSON adapter.
 */
package design.codeux.biometric_storage

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitOptions(
    val authenticationValidityDurationSeconds: Int = 30,
    val authenticationRequired: Boolean = true
)
