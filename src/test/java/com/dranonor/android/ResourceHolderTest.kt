/*
 * Checks that the int fields of the resource holder classes carry ids of the resource type their
 * source names. For each holder in the map, rFields scans the holder's Java source for fields
 * assigned from R and returns each field's name with the R type it names. The first test then
 * reads the field's value by reflection and asks the compiled resources for that id's type name. A
 * field is wrong when that type differs from the source's R type or is outside the types the map
 * allows for its holder. The second test checks a few fields that callers read directly as dimen
 * or color ids.
 */
package com.dranonor.android

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every holder field that names a resource of R resolves, in the compiled resources, to a resource of
 * the type its callers use (the holder names don't tell the type: AttrIds holds anims, StringIds2 colours, ...).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceHolderTest {
    /**
     * Only holders listed here are checked, and a field whose type matches R but is outside its
     * holder's set still counts as wrong; holders given two types mix fields of both.
     */
    private val holders: Map<Class<*>, Set<String>> = mapOf(
        ViewIds::class.java to setOf("id"),
        StringResources::class.java to setOf("string"),
        StringResources2::class.java to setOf("id"),
        ResourceIds::class.java to setOf("layout", "id"),
        LayoutRes::class.java to setOf("layout"),
        DrawableIds::class.java to setOf("drawable"),
        SymbolIds::class.java to setOf("string"),
        StyleResourceIds::class.java to setOf("style", "drawable"),
        StringIds2::class.java to setOf("color"),
        ColorIds::class.java to setOf("color"),
        ColorResources::class.java to setOf("color"),
        AppColors::class.java to setOf("color"),
        StatusCodes::class.java to setOf("color"),
        DimenIds::class.java to setOf("dimen"),
        DimenResources::class.java to setOf("dimen"),
        DimenResourceIds::class.java to setOf("dimen", "plurals"),
        PluralResources::class.java to setOf("plurals"),
        StringIds::class.java to setOf("string", "style"),
        StyleIds::class.java to setOf("style"),
        StyleResources::class.java to setOf("style"),
        AttrIds::class.java to setOf("anim"),
        AnimResources::class.java to setOf("anim"),
        RouteUtils::class.java to setOf("anim"),
        LayoutIds::class.java to setOf("attr"),
        app.ids.DividerResources::class.java to setOf("attr"),
        IntegerResourceIds::class.java to setOf("integer", "raw"),
        StringResourceIds::class.java to setOf("string", "menu"),
        MenuResourceIds::class.java to setOf("menu"),
    )

    /** the fields that a holder's source sets from R (its other, numeric fields are read by nothing) */
    private fun rFields(holder: Class<*>): List<Pair<String, String>> {
        // For com.dranonor.android.ViewIds this gives com/dranonor/android/ViewIds.java; the
        // second directory serves a run started one level down, and first() throws when neither
        // file exists.
        val path = holder.name.replace('.', '/') + ".java"
        val file = listOf(File("src/main/java", path), File("../src/main/java", path)).first { it.isFile }
        // Matches lines such as "public static int x = R.string.y;", optionally with the package
        // prefix, giving the pair (x, string); fields set any other way are not returned and so
        // are not checked here.
        return Regex("""public static int (\w+) = (?:com\.dranonor\.android\.)?R\.(\w+)\.\w+;""")
            .findAll(file.readText()).map { it.groupValues[1] to it.groupValues[2] }.toList()
    }

    @Test
    fun everyHolderFieldResolvesToItsType() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        var checked = 0
        val wrong = mutableListOf<String>()
        for ((holder, types) in holders) {
            for ((name, rType) in rFields(holder)) {
                // getInt(null) reads the static field; an id unknown to the resources makes
                // getResourceTypeName throw, which ends the test instead of adding to the list.
                val type = resources.getResourceTypeName(holder.getField(name).getInt(null))
                if (type != rType || type !in types) wrong += "${holder.simpleName}.$name is $type"
                checked++
            }
        }
        // A lower bound on the count, so that a source pattern that matches nothing cannot pass
        // with an empty list of wrong fields.
        assertTrue("holder fields checked: $checked", checked > 2000)
        assertEquals(emptyList<String>(), wrong)
    }

    @Test
    fun numericIdsThatCodeReadsKeepTheirValues() {
        val resources = ApplicationProvider.getApplicationContext<Application>().resources
        assertEquals("dimen", resources.getResourceTypeName(DimenIds.dimenS))
        assertEquals("dimen", resources.getResourceTypeName(DimenIds.dimenU))
        for (color in intArrayOf(StringIds2.stringLowerB, StringIds2.stringLowerQ, StringIds2.stringLowerK0)) {
            assertEquals("color", resources.getResourceTypeName(color))
        }
    }
}
