/*
 * Used with TabLayoutMediator to set each tab's text to the element of titles at that tab's
 * position.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Gives each tab the title at its position. */
public final class TitleTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    private final List titles;

    public TitleTabStrategy(List titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The raw list is cast per element. A position past its end throws
        // IndexOutOfBoundsException, and an element that is not a CharSequence throws
        // ClassCastException.
        tab.setText((CharSequence) titles.get(position));
    }
}
