package app.cache2

/** Reported by the caches when a key has no usable entry, so that callers fall back to the network. */
class CacheMissException : Exception()
