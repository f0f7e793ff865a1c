/*
 * Rebuilds a KFunction for a lambda or function-reference object by deserializing the Kotlin
 * @Metadata annotation on its class. It returns null when the class has no metadata or no function
 * data.
 */
package app.reflect

import kotlin.reflect.KFunction
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.deserializeToDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

@Suppress("UNCHECKED_CAST")
fun <R> Function<R>.toKFunction(): KFunction<R>? {
	val metadata = javaClass.getAnnotation(Metadata::class.java) ?: return null

	// d1 holds the serialized proto and d2 its string table; an empty d1 leaves nothing to read.
	val data = metadata.d1.takeIf(Array<String>::isNotEmpty) ?: return null
	val strings = JvmProtoBufUtil.readFunctionDataFrom(data, metadata.d2)

	val (nameResolver, proto) = strings
	// Bit 8 of xi selects strict metadata-version semantics.
	val classVersion = JvmMetadataVersion(metadata.mv, (metadata.xi and 8) != 0)
	val descriptor = javaClass.deserializeToDescriptor(proto, nameResolver, TypeTable(proto.typeTable), classVersion, MemberDeserializer::loadFunction)
	// EmptyContainerForLocal stands in for a declaring container, which a lambda does not have.
	return KFunctionImpl(EmptyContainerForLocal, descriptor) as KFunction<R>
}
