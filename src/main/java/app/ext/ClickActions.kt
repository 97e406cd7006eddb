package app.ext

import android.view.View

/**
 * The Kotlin form of animation.PriceTextKt.setClickAction: the view runs onClick when tapped.
 */
fun View.setClickAction(onClick: (View) -> Any?) {
    setOnClickListener { onClick(it) }
}
