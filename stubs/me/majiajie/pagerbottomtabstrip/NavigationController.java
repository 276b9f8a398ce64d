// Stand-in for PagerBottomTabStrip's me.majiajie.pagerbottomtabstrip.NavigationController (library not
// served here): keeps the selected tab of a PageNavigationView and tells the listeners when it changes.
package me.majiajie.pagerbottomtabstrip;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Unlike the library class, which also has getSelected, setupWithViewPager and badges, this stub
 * offers only setSelect and selection listeners.
 */
public class NavigationController {

    private final List<BaseTabItem> items;
    private final List<SimpleTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size() || index == selected) {
            return;
        }
        int old = selected;
        if (old >= 0) {
            items.get(old).setChecked(false);
        }
        items.get(index).setChecked(true);
        selected = index;
        for (SimpleTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        listeners.add(listener);
    }
}
