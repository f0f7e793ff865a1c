/*
 * Hands out a new, unconfigured OkHttp client builder on each call.
 */
package app.network.api

import okhttp3.OkHttpClient

class RequestBuilderFactory {
    fun newBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    companion object
}
