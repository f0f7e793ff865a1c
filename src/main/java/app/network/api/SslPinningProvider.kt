package app.network.api

import com.dranonor.android.AppConstants2
import com.dranonor.android.BuildConfig
import okhttp3.CertificatePinner

/**
 * Creates the certificate pinner used for TLS pinning
 */
object SslPinningProvider {
    /**
     * Create a certificate pinner from the "host:pin1,pin2" entries of CERTIFICATE_PINS, or an
     * empty one when SSL_PINNING is off.
     * Entries that do not split into exactly a host and a pin list are skipped.
     */
    fun createCertificatePinner(): CertificatePinner {
        val certificatePinnerBuilder = CertificatePinner.Builder()
        for (pinnedDomain in if (BuildConfig.SSL_PINNING) AppConstants2.CERTIFICATE_PINS else emptyArray()) {
            // Splitting on every colon means an entry with a port or any extra colon gives more
            // than two parts and is skipped without notice.
            val pinParts = pinnedDomain.split(":")
            if (pinParts.size != 2) {
                continue
            }

            val domain = pinParts[0]
            val pins = pinParts[1].split(",")
            for (pin in pins) {
                // Every pin is added for the same host, so a handshake passes when the server
                // chain matches any one of them.
                certificatePinnerBuilder.add(domain, pin)
            }
        }

        return certificatePinnerBuilder.build()
    }
}
