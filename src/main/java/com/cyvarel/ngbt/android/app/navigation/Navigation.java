package com.cyvarel.ngbt.android.app.navigation;

import android.app.Activity;

/**
 * Where a tile or a row leads: it opens its screen with the {@link Navigator} from the given
 * activity, which may be null once the screen that asks is gone.
 */
public interface Navigation {

    /**
     * Navigator's methods accept a null activity and then start nothing.
     */
    void navigate(Navigator navigator, Activity activity);
}
