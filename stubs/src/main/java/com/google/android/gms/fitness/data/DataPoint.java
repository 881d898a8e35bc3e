// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here:
// a measurement over a time interval: a value for each field of its type.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final Map<String, Value> values = new HashMap<>();

    public DataPoint(DataType dataType, long startMillis, long endMillis, Field field, int value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        values.put(field.getName(), new Value(value));
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The field's value; a field of the type that was not measured reads as 0. */
    public Value getValue(Field field) {
        Value value = values.get(field.getName());
        return value != null ? value : new Value(0);
    }

    @Override
    public String toString() {
        return "DataPoint{" + dataType + " " + values + " @[" + startMillis + ", " + endMillis + "]}";
    }
}
