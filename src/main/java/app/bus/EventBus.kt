package app.bus

import com.jakewharton.rxrelay2.Relay

/** A typed event channel shared by views and models: accept() posts, subscribe() listens. */
typealias EventBus<T> = Relay<T>
