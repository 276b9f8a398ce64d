/*
 * Shared comparator that orders MusciInfoBean items by their time field, largest first.
 */
package app.clean.presenter;

import com.solroto.clean.ui.main.bean.MusciInfoBean;

import java.util.Comparator;

public final class MusicTimeComparator implements Comparator {
    public static final MusicTimeComparator INSTANCE = (new MusicTimeComparator());

    public final int compare(Object o1, Object o2) {
        // Comparing o2 to o1 reverses the natural order of time; a null time in o2 throws.
        return ((MusciInfoBean) o2).time.compareTo(((MusciInfoBean) o1).time);
    }

}
