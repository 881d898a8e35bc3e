// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here:
// the client that disconnects the app from Fit; with no Fit service here there is nothing to
// disconnect, so the task completes at once.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {
    ConfigClient() {
    }

    public Task<Void> disableFit() {
        return Tasks.forResult(null);
    }
}
