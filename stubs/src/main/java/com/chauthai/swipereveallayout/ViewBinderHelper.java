// Stand-in for chauthai's ViewBinderHelper (com.chauthai.swipereveallayout), which is not served
// here: keeps the open or closed state of the SwipeRevealLayout rows of a list by item id, so a
// recycled row shows its own item's state.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {
    private final Set<String> openIds = Collections.synchronizedSet(new HashSet<String>());
    private final Set<String> lockedIds = Collections.synchronizedSet(new HashSet<String>());
    private final Map<String, SwipeRevealLayout> layoutById = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    private boolean openOnlyOne = false;

    /** When true, opening one row closes every other open row. */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Shows the item's state on the layout; call from the adapter's bind. */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        if (swipeLayout == null || id == null) {
            return;
        }
        // A recycled layout no longer shows the item it was bound to before.
        layoutById.values().remove(swipeLayout);
        layoutById.put(id, swipeLayout);

        swipeLayout.setStateListener(null);
        if (openIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setLockDrag(lockedIds.contains(id));
        swipeLayout.setStateListener(new SwipeRevealLayout.StateListener() {
            @Override
            public void onStateChanged(SwipeRevealLayout layout, boolean opened) {
                if (opened) {
                    if (openOnlyOne) {
                        closeOthers(id);
                    }
                    openIds.add(id);
                } else {
                    openIds.remove(id);
                }
            }
        });
    }

    /** Stops the items' rows from being dragged open or closed. */
    public void lockSwipe(String... ids) {
        if (ids == null) {
            return;
        }
        for (String id : ids) {
            lockedIds.add(id);
            SwipeRevealLayout layout = layoutById.get(id);
            if (layout != null) {
                layout.setLockDrag(true);
            }
        }
    }

    private void closeOthers(String id) {
        for (String openId : new HashSet<>(openIds)) {
            if (!openId.equals(id)) {
                openIds.remove(openId);
                SwipeRevealLayout layout = layoutById.get(openId);
                if (layout != null) {
                    layout.close(true);
                }
            }
        }
    }
}
