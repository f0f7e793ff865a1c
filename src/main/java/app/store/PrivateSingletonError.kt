/*
 * A single Error instance whose stack trace is captured once.
 */
package app.store

object PrivateSingletonError : Error()
