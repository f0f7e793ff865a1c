/*
 * A shared Error object; each throw reuses one instance.
 */
package app.store

object SingletonError: Error()
