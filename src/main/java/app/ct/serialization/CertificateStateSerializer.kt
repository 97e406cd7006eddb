/*
 * Deserializes a State by reshaping a wrapped JSON object into the flat shape the generated
 * serializer reads, then decoding the result with a tree decoder picked by element kind. The
 * descriptor comes straight from that generated delegate, so both describe the same structure.
 */
package app.ct.serialization

import al.t_2
import com.appmattus.dallera.internal.loglist.model.v2.State
import gj.m_2
import hj.n_2
import om.e_2
import pm.c_2
import rm.JsonObject
import rm.f_2
import rm.g_2
import rm.p_2
import rm.s_2
import rm.w_2
import json.tree.j_2
import json.tree.k_2
import json.tree.l_2

class CertificateStateSerializer : nm.b_2<State> {
    override val descriptor: e_2
        get() = delegate.descriptor

    @JvmField
    val delegate: nm.b_2<State> = State.Companion.serializer()

    override fun deserialize(decoder: c_2): State {
        val input: f_2 = t_2.k(decoder)
        var original: g_2 = input.z()
        val json: rm.a_2 = input.s()
        // {"<state>": {...}} becomes the inner object with the state name stored under "type".
        if (original is JsonObject) {
            val typeDiscriminator = n_2.g0(original.keys)
            // The value under the chosen key must itself be an object, otherwise this cast throws
            // ClassCastException.
            val stateObject = original[typeDiscriminator] as JsonObject
            // A null key gives s_2 as the type value; any other key is wrapped by p_2.
            val jsonLiteral: w_2 = if (typeDiscriminator == null) s_2 else p_2(typeDiscriminator, true)
            val typeEntry = m_2("type", jsonLiteral)
            // An empty inner object yields only the type entry; otherwise a LinkedHashMap copy
            // keeps field order and overwrites any existing type field, so
            // {"usable":{"timestamp":"x"}} becomes {"timestamp":"x","type":"usable"}.
            val content: Map<String, g_2> = if (stateObject.isEmpty()) {
                eh.a_2.i(typeEntry)
            } else {
                val copy = LinkedHashMap<String, g_2>(stateObject)
                copy["type"] = jsonLiteral
                copy
            }
            original = JsonObject(content)
        }
        // Non-object input skips the rewrite and is routed by kind here; any other element kind
        // throws.
        val treeDecoder: sm.b_2 = when (original) {
            is JsonObject -> k_2(json, original, null, null, 12)
            is rm.b_2 -> l_2(json, original)
            is p_2, s_2 -> j_2(json, original as w_2)
            else -> throw gj.k_2()
        }
        return treeDecoder.f(delegate)
    }
}
