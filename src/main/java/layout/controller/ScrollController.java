/*
 * Wraps exactly one child with a scroll configuration; it registers itself with the child at
 * construction, and e reports that child as its only entry.
 */
package layout.controller;

import java.util.Collections;
import java.util.List;

import layout.controller.b_2;
import layout.controller.n_2;
import rc.i0_2;

public class ScrollController extends n_2 {

    public final b_2 child;

    public final rc.j_2 scrollConfig;

    public ScrollController(b_2 child,
                             rc.j_2 scrollConfig,
                             rc.g_2 viewInfo,
                             rc.b_2 commonInfo) {
        super(i0_2.SCROLL_LAYOUT, viewInfo, commonInfo);
        this.child = child;
        this.scrollConfig = scrollConfig;
        child.a_5.add(this);
    }

    @Override
    public List<b_2> e() {
        // singletonList returns an immutable list, so callers of e cannot add or remove children
        // through it.
        return Collections.singletonList(child);
    }
}
