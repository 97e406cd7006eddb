/*
 * Converts arrays of text to and from a JSON string, keeping styled text as HTML so its spans
 * survive the round trip. The same class also acts as a component factory that hands creation to
 * AnalyticsConnectorRegistrar. Its companion holds shared instances, marker symbols and helpers
 * that derive key bytes and compare two types structurally. The two comparison helpers call each
 * other: typesEqual reduces a type to one or two parts and passes each to structurallyEqual, which
 * calls typesEqual again for every argument that is not a star projection.
 */
package app.coroutines

import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import app.conversion.ValueConverter
import app.coroutines.internal.Symbol
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import org.json.JSONArray
import org.json.JSONObject

open class TextArrayCodec : ComponentFactory<Any>, r7.p1_2, ValueConverter {
    /**
     * Stores the texts as `{"value": [...], "isText": ...}`; `isText` is set when any text is [Spanned].
     */
    override fun encode(value: Any?): Any {
        // A null value or one that is not such an array makes this cast throw.
        val texts = value as Array<CharSequence>
        val has = texts.any { it is Spanned }
        val data = JSONObject()
        // If any text is Spanned, every text is stored as HTML.
        data.put("value", JSONArray(if (has) texts.map { HtmlCompat.toHtml(if (it is Spanned) it else SpannedString(it), HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE) } else texts.asList()))
        // isText tells decode whether each entry must be parsed back from HTML; an empty array
        // stores false, since any finds no Spanned.
        data.put("isText", has)
        return data.toString()
    }

    override fun decode(value: Any?): Any {
        // Expects the string form written by encode; a missing "value" or "isText" key makes
        // JSONObject throw JSONException.
        val data = JSONObject(value as String)
        val array = data.getJSONArray("value")
        val has = data.getBoolean("isText")
        val texts = ArrayList<CharSequence>()
        for (i in 0 until array.length()) {
            val text = array.getString(i)
            // Entries are parsed as HTML only when isText was true; otherwise they come back as
            // plain Strings.
            texts.add(if (has) HtmlCompat.fromHtml(text, 63) else text)
        }
        // Returns an Array of CharSequence, the same shape encode accepts.
        return texts.toTypedArray()
    }

    override fun zza(): Any {
        val setting: r7.q1_2<Long> = r7.r1_2.b
        return i7.bc_2.b.zza().c()
    }

    /**
     * Delegates to AnalyticsConnectorRegistrar's lambda, passing the container through unchanged.
     */
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {
        @JvmField
        val REMOVED_TASK = Symbol("REMOVED_TASK")
        @JvmField
        val CLOSED_EMPTY = Symbol("CLOSED_EMPTY")
        /**
         * encoder, decoder and instance are separate objects, but the class keeps no fields of its
         * own, so they behave alike.
         */
        @JvmField
        val encoder = TextArrayCodec()
        @JvmField
        val decoder = TextArrayCodec()
        @JvmField
        val instance = TextArrayCodec()

        /**
         * Derives [length] bytes labelled "key expansion" from the context's secret, seeded with its two seed values.
         */
        @JvmStatic
        fun deriveKeyExpansion(context: n2.i_2, length: Int): ByteArray {
            val parameters = context.f()
            val secret = parameters.o
            val seed = zo.a_2.d(parameters.s, parameters.r)
            return secret.c(parameters.f, "key expansion", seed, length).e()
        }

        @JvmStatic
        fun hasContextFlag(context: n2.i_2): Boolean = context.g().l()

        @JvmStatic
        fun matchesFirstPreset(value: uo.c0_2): Boolean = uo.c0_2.e.i(value.e())

        @JvmStatic
        fun matchesSecondPreset(value: uo.c0_2): Boolean = uo.c0_2.g.i(value.e())

        /**
         * Compares two types argument by argument: star projections must match,
         * other arguments need the same variance and equal types.
         */
        @JvmStatic
        fun structurallyEqual(system: bm.o_2, first: bm.j_2, second: bm.j_2): Boolean {
            // Before any argument is compared, both types must agree on t0 (used below as the
            // argument count), on G, on whether m0 is null, and on H over their a parts.
            if (system.t0(first) == system.t0(second) && system.G(first) == system.G(second) &&
                (system.m0(first) == null) == (system.m0(second) == null) &&
                system.H(system.a(first), system.a(second))
            ) {
                // When D holds for the pair, no argument is compared at all.
                if (system.D(first, second)) return true
                val count = system.t0(first)
                // Because t0 was checked equal above, second has the same number of indexes as
                // first.
                for (index in 0 until count) {
                    val firstArgument = system.r0(first, index)
                    val secondArgument = system.r0(second, index)
                    if (system.w0(firstArgument) != system.w0(secondArgument)) return false
                    if (!system.w0(firstArgument)) {
                        if (system.z(firstArgument) !== system.z(secondArgument)) return false
                        if (!typesEqual(system, system.h(firstArgument), system.h(secondArgument))) return false
                    }
                }
                // Types with zero arguments also reach here and count as equal.
                return true
            }
            return false
        }

        /**
         * Types made of two parts are compared part by part; other types directly.
         */
        @JvmStatic
        fun typesEqual(system: bm.o_2, first: bm.i_2, second: bm.i_2): Boolean {
            // Identical references return true without calling the system.
            if (first === second) return true
            val firstDirect = system.d(first)
            val secondDirect = system.d(second)
            // When both sides have a d form, only that form is compared; if only one side has it,
            // the check falls through to the E form.
            if (firstDirect != null && secondDirect != null) {
                return structurallyEqual(system, firstDirect, secondDirect)
            }
            val firstRanged = system.E(first)
            val secondRanged = system.E(second)
            if (firstRanged != null && secondRanged != null) {
                // Both the c part and the f part must match, and && skips the f comparison once
                // the c parts differ.
                return structurallyEqual(system, system.c(firstRanged), system.c(secondRanged)) &&
                    structurallyEqual(system, system.f(firstRanged), system.f(secondRanged))
            }
            // Types where neither form is present on both sides are never equal here.
            return false
        }
    }
}
