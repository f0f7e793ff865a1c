/*
 * Stand-in for Firebase Firestore (com.google.firebase:firebase-firestore is not served): an in-memory
 * document store of this process. Collection and document paths, set (replace or merge), update of
 * dotted field paths with FieldValue.delete(), delete, get and snapshot listeners that hear later
 * writes; results are play-services Tasks, listeners run on the main thread as the library's do.
 */
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any?>>()
    private val registrations = ArrayList<Registration>()
    private val mainThread by lazy { Handler(Looper.getMainLooper()) }

    fun collection(collectionPath: String) = CollectionReference(this, checkPath(collectionPath, 1))

    fun document(documentPath: String) = DocumentReference(this, checkPath(documentPath, 0))

    private fun checkPath(path: String, parity: Int): String {
        val segments = path.split('/')
        require(segments.none { it.isEmpty() } && segments.size % 2 == parity) {
            "Invalid path '$path': a ${if (parity == 0) "document" else "collection"} path has an " +
                "${if (parity == 0) "even" else "odd"} number of segments"
        }
        return path
    }

    internal fun snapshot(path: String): DocumentSnapshot =
        synchronized(this) { DocumentSnapshot(DocumentReference(this, path), documents[path]) }

    /** Applies [change] to the stored document (null: none) and tells the listeners of [path]. */
    internal fun write(path: String, change: (Map<String, Any?>?) -> Map<String, Any?>?): Task<Void> {
        val snapshot: DocumentSnapshot
        val listening: List<Registration>
        synchronized(this) {
            val next = try {
                change(documents[path])
            } catch (e: FirebaseFirestoreException) {
                return Tasks.forException(e)
            }
            if (next == null) documents.remove(path) else documents[path] = next
            snapshot = DocumentSnapshot(DocumentReference(this, path), next)
            listening = registrations.filter { it.path == path }
        }
        listening.forEach { it.deliver(snapshot) }
        return Tasks.forResult(null)
    }

    internal fun listen(path: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        val registration = Registration(path, listener)
        synchronized(this) { registrations.add(registration) }
        registration.deliver(snapshot(path))
        return registration
    }

    private inner class Registration(val path: String, val listener: EventListener<DocumentSnapshot>) :
        ListenerRegistration {
        @Volatile
        private var active = true

        fun deliver(snapshot: DocumentSnapshot) {
            mainThread.post { if (active) listener.onEvent(snapshot, null) }
        }

        override fun remove() {
            active = false
            synchronized(this@FirebaseFirestore) { registrations.remove(this) }
        }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    fun document(documentPath: String): DocumentReference = firestore.document("$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(firestore.snapshot(path))

    fun set(data: Any): Task<Void> = set(data, SetOptions.OVERWRITE)

    /** With [SetOptions.merge] the given fields are merged into the stored ones, nested maps too. */
    fun set(data: Any, options: SetOptions): Task<Void> {
        val fields = DocumentMapper.fields(data)
        return firestore.write(path) { old ->
            if (options.merge) merge(old ?: emptyMap(), fields) else merge(emptyMap(), fields)
        }
    }

    /** Updates the named fields ("a.b" reaches into nested maps); fails when there is no document. */
    fun update(data: Map<String, Any?>): Task<Void> = firestore.write(path) { old ->
        old ?: throw FirebaseFirestoreException(
            "No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND)
        val result = DocumentMapper.copy(old)
        for ((fieldPath, value) in data) {
            val names = fieldPath.split('.')
            var target = result
            for (name in names.dropLast(1)) {
                @Suppress("UNCHECKED_CAST")
                target = target[name] as? MutableMap<String, Any?>
                    ?: LinkedHashMap<String, Any?>().also { target[name] = it }
            }
            if (value === FieldValue.delete()) target.remove(names.last())
            else target[names.last()] = DocumentMapper.encode(value)
        }
        result
    }

    fun delete(): Task<Void> = firestore.write(path) { null }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(path, listener)

    private fun merge(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> {
        val result = DocumentMapper.copy(old)
        for ((name, value) in new) {
            val before = result[name]
            @Suppress("UNCHECKED_CAST")
            when {
                value === FieldValue.delete() -> result.remove(name)
                value is Map<*, *> && before is Map<*, *> ->
                    result[name] = merge(before as Map<String, Any?>, value as Map<String, Any?>)
                value is Map<*, *> -> result[name] = merge(emptyMap(), value as Map<String, Any?>)
                else -> result[name] = value
            }
        }
        return result
    }
}

class DocumentSnapshot internal constructor(val reference: DocumentReference, private val fields: Map<String, Any?>?) {
    val id: String get() = reference.id

    val data: Map<String, Any?>? get() = fields?.let { DocumentMapper.copy(it) }

    fun exists(): Boolean = fields != null

    /** The document as an object of [valueType] (bean properties or public fields); null when none. */
    fun <T> toObject(valueType: Class<T>): T? = fields?.let { DocumentMapper.toObject(it, valueType) }
}

class SetOptions private constructor(internal val merge: Boolean) {
    companion object {
        internal val OVERWRITE = SetOptions(false)
        private val MERGE = SetOptions(true)

        @JvmStatic
        fun merge(): SetOptions = MERGE
    }
}

/** A sentinel value for set and update; only delete() is used. */
class FieldValue private constructor() {
    companion object {
        private val DELETE = FieldValue()

        @JvmStatic
        fun delete(): FieldValue = DELETE
    }
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { NOT_FOUND }
}

/** Leaves a getter, setter or field out of the mapping. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class Exclude

/** Fields of a document that the class doesn't have are ignored without a warning. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IgnoreExtraProperties
