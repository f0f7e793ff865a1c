package app.constraints

/**
 * @param isConnected    - Whether an active network connection is present.
 * @param isValidated    - Whether the connection has been validated by the system.
 * @param isMetered      - Whether the connection is metered.
 * @param isNotRoaming   - Whether the connection is not roaming.
 */
data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)
