// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here:
// a kind of fitness data, its fields and the OAuth scope that covers it.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", "activity", Field.FIELD_STEPS);

    private final String name;
    private final String scopeArea;
    private final List<Field> fields;

    private DataType(String name, String scopeArea, Field... fields) {
        this.name = name;
        this.scopeArea = scopeArea;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    /** The scope for reading or writing this type. */
    public String getScope(boolean write) {
        return "https://www.googleapis.com/auth/fitness." + scopeArea + (write ? ".write" : ".read");
    }

    @Override
    public String toString() {
        return name;
    }
}
