/*
 * Serves exactly two pages built from one shared code list. Each page gets its own filtered copy
 * of the codes, which is handed to CodeListFragment along with an "active" or "inactive" tag.
 */
package app.history;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import gr.ixvoza.cu.network.model.objects.history.CodeDto;

import java.util.ArrayList;
import java.util.List;

public final class HistoryPagerAdapter extends FragmentStateAdapter {

    public final List<CodeDto> codes;

    public HistoryPagerAdapter(FragmentActivity fragmentActivity, List<CodeDto> codes) {
        super(fragmentActivity);
        this.codes = codes;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two, so an empty code list still produces two empty pages.
        return 2;
    }

    /** Page 0 lists the active codes, page 1 the expired ones. */
    @Override
    public Fragment createFragment(int position) {
        ArrayList<CodeDto> page = new ArrayList<>();
        for (CodeDto code : codes) {
            // At position 0 this keeps codes where isActive() is true; at position 1 it keeps
            // those where it is false.
            if (code.isActive() == (position == 0)) {
                page.add(code);
            }
        }
        // A new list is built on each call, so later changes to codes reach a page only when its
        // fragment is created again.
        return CodeListFragment.Factory.newInstance(page, position == 0 ? "active" : "inactive");
    }
}
