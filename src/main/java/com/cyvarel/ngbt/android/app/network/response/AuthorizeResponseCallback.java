package com.cyvarel.ngbt.android.app.network.response;

import com.cyvarel.ngbt.android.app.network.entity.Error4xxEntity;

/**
 * A callback that handles a 401 itself; without it RequestExecutor sends the user to login.
 */
public interface AuthorizeResponseCallback<T> extends ResponseCallback<T> {

    /**
     * Called for a 401 in place of the navigation to the login screen.
     */
    void onAuthorizeError(Error4xxEntity error4xxEntity);
}
