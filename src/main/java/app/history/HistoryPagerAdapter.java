package app.history;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import gr.ixvoza.cu.network.model.objects.history.CodeDto;

import java.util.List;

public final class HistoryPagerAdapter extends FragmentStateAdapter {

    public final List<CodeDto> codes;

    public HistoryPagerAdapter(FragmentActivity fragmentActivity, List<CodeDto> codes) {
        super(fragmentActivity);
        this.codes = codes;
    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two, whatever the size of codes, including when it is empty.
        return 2;
    }
}
