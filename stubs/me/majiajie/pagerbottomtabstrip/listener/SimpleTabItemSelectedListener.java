// Stand-in for PagerBottomTabStrip's me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener
// (library not served here).
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
