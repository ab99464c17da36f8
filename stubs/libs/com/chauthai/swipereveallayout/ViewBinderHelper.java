// Stand-in for swipereveallayout (com.chauthai.swipereveallayout), which no registry serves here. Keeps each
// row id's open state across view recycling, and with openOnlyOne closes the other rows when one opens.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = new HashSet<>();
    private final Map<SwipeRevealLayout, String> layoutIds = new HashMap<>();
    private boolean openOnlyOne;

    private final SwipeRevealLayout.StateListener stateListener = (layout, opened) -> {
        if (!opened) {
            openIds.remove(layoutIds.get(layout));
            return;
        }
        if (openOnlyOne) {
            openIds.clear();
            for (SwipeRevealLayout other : layoutIds.keySet()) {
                if (other != layout && other.isOpened()) other.close(true);
            }
        }
        openIds.add(layoutIds.get(layout));
    };

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Binds a (possibly recycled) layout to the row with this id and shows that row's state. */
    public void bind(SwipeRevealLayout layout, String id) {
        layout.stateListener = null;
        layoutIds.put(layout, id);
        if (openIds.contains(id)) layout.open(false); else layout.close(false);
        layout.stateListener = stateListener;
    }
}
