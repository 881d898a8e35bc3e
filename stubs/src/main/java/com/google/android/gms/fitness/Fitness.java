// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here:
// the entry point to the fitness clients. There is no Fit service here: the history holds the
// step records given with addSteps (by a test or a setting), none by default.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

public final class Fitness {
    /** A count of steps taken between two times, in milliseconds. */
    static final class StepRecord {
        final long startMillis;
        final long endMillis;
        final int steps;

        StepRecord(long startMillis, long endMillis, int steps) {
            this.startMillis = startMillis;
            this.endMillis = endMillis;
            this.steps = steps;
        }
    }

    private static final List<StepRecord> STEP_RECORDS = new ArrayList<>();

    private Fitness() {
    }

    /** Puts steps taken between two times (milliseconds) into the history that reads return. */
    public static void addSteps(long startMillis, long endMillis, int steps) {
        synchronized (STEP_RECORDS) {
            STEP_RECORDS.add(new StepRecord(startMillis, endMillis, steps));
        }
    }

    /** Empties the history. */
    public static void clearSteps() {
        synchronized (STEP_RECORDS) {
            STEP_RECORDS.clear();
        }
    }

    static List<StepRecord> stepRecords() {
        synchronized (STEP_RECORDS) {
            return new ArrayList<>(STEP_RECORDS);
        }
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // Both arguments are ignored here; Google Fit ties the client to the account.
        return new HistoryClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }
}
