package ui.autoscroll;

import android.widget.ListView;

/**
 * The AutoScroller of a ListView; AutoScroller scrolls listView through it.
 */
public class ListViewAutoScroller extends AutoScroller {
    public final ListView listView;

    public ListViewAutoScroller(ListView listView) {
        super(listView);
        // Kept typed as ListView, so callers reach list methods without a cast.
        this.listView = listView;
    }
}
