package app.network.api

import vo.z_2

class RequestBuilderFactory {
    /**
     * Returns a fresh builder on every call, so callers never share builder state.
     */
    fun newBuilder(): z_2.a_2 {
        return z_2.a_2()
    }

    companion object
}
