/*
 * Event bus in which post pushes Events into a PublishRelay and events() exposes that relay.
 * Subscribers only see events posted after they subscribe. Each Event holds an Int key and an
 * optional value, and it can be built directly or through Builder.
 */
package app.util2

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

open class RxBus(context: Context) {
    /**
     * toSerialized makes accept calls from several threads arrive one at a time.
     */
    private val relay = PublishRelay.create<Event>().toSerialized()

    fun post(event: Event) = relay.accept(event)
    fun events(): Observable<Event> = relay

    class Event(
            getKeyAlias: Int,
            getValueAlias: Any? = null) {

        val key = getKeyAlias
        val value = getValueAlias

        operator fun component1() = key
        operator fun component2() = value

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event) return false

            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        /**
         * The key itself is the seed, so key 2 with a null value gives 62.
         */
        override fun hashCode(): Int {
            var result = key
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "RxBusEvent(key=$key, value=$value)"

        companion object {
            fun builder(): Event.Builder {
                return Builder()
            }
        }

        class Builder {
            /**
             * If left unset, the key stays 0 and the value stays null.
             */
            private var key: Int = 0
            private var value: Any? = null

            fun build(): Event {
                return Event(key, value)
            }

            fun setKey(key: Int): Builder {
                this.key = key
                return this
            }

            fun setValue(value: Any): Builder {
                this.value = value
                return this
            }

            // The callers' other names for the same two setters.
            fun key(key: Int) = setKey(key)
            fun id(key: Int) = setKey(key)
            fun type(key: Int) = setKey(key)
            fun value(value: Any) = setValue(value)
            fun data(value: Any) = setValue(value)
        }
    }
}
