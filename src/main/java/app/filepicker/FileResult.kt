/*
 * Holds a picked file's name, raw bytes and MIME type string, created directly or through a fluent
 * builder whose unset fields stay null. Equality and hashing compare the byte array by content, so
 * two results with equal bytes count as equal.
 */
package app.filepicker

import app.errors.MimeType

class FileResult(val filename: String?, val file: ByteArray?, private val mimeTypeString: String?) {
    /**
     * Derived once at construction from the raw string; equals and hashCode ignore it and compare
     * mimeTypeString instead.
     */
    val contentType: MimeType = MimeType.fromMimeType(mimeTypeString)

    class FileResultBuilder {
        private var fileName: String? = null
        private var fileBytes: ByteArray? = null
        private var mime: String? = null

        fun filename(filename: String?): FileResultBuilder {
            fileName = filename
            return this
        }

        fun file(file: ByteArray?): FileResultBuilder {
            fileBytes = file
            return this
        }

        fun mimeType(mimeType: String?): FileResultBuilder {
            mime = mimeType
            return this
        }

        // A setter that is never called leaves its field null, so build() may produce a result
        // with a null name, bytes or type.
        fun build(): FileResult {
            return FileResult(fileName, fileBytes, mime)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileResult) return false

        if (filename != other.filename) return false
        // contentEquals compares element by element and treats two null arrays as equal, where !=
        // on arrays would compare references.
        if (!file.contentEquals(other.file)) return false
        if (mimeTypeString != other.mimeTypeString) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filename?.hashCode() ?: 0
        // contentHashCode matches the content-based equals above, so equal byte arrays give equal
        // hashes.
        result = 31 * result + (file?.contentHashCode() ?: 0)
        result = 31 * result + (mimeTypeString?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FileResult(filename=$filename, file=${file.contentToString()}, mimeTypeString=$mimeTypeString)"
    }

    companion object {
        fun newBuilder(): FileResultBuilder {
            return FileResultBuilder()
        }
    }
}
