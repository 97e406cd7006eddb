/*
 * Builds the member lookup scope for a type parameter from its upper bounds, each turned into a
 * type projection. No bounds give the empty scope, one bound is returned as is, and several are
 * merged into an intersection scope.
 */
package app.types

import app.types.scope.ChainedScope
import app.types.scope.IntersectionScope
import app.types.scope.Scope
import app.types.util.toCompactList

class TypeParameterUpperBounds(private val owner: TypeParameterReference) : () -> Scope {

    override fun invoke() : Scope {
        val debugString = "Scope for type parameter ${owner.name.asString()}"
        val bounds = owner.typeParameter.upperBounds.map { it.asTypeProjection() }.toCompactList()

        val scopes: Scope = when (bounds.size) {
            0 -> Scope.EmptyScope

            // SINGLE BOUND
            1 -> bounds.first()

            // MULTIPLE BOUNDS
            else -> IntersectionScope(debugString, bounds.toTypedArray())
        }

        // Only the multi-bound intersection is wrapped in a chained scope; the empty and
        // single-bound cases are returned unwrapped.
        return if (bounds.size > 1) {
            ChainedScope(debugString, scopes)
        } else {
            scopes
        }
    }
}
