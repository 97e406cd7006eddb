@file:JvmName("ViewAnimationExtensions")

package animation

import android.view.View

/** The Kotlin forms of ViewAnimationsKt's scale animations, as the Kotlin screens call them. */
fun View.scaleUp(onAnimationEnd: Function0<*>) = ViewAnimationsKt.scaleUp(this, onAnimationEnd)

fun View.scaleDown(onAnimationEnd: Function0<*>) = ViewAnimationsKt.scaleDown(this, onAnimationEnd)

fun scaleUpWithInterpolator(view: View, controlX: Double, controlY: Double, onAnimationEnd: Function0<*>) =
    ViewAnimationsKt.scaleUpWithInterpolator(view, controlX, controlY, onAnimationEnd)
