// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here:
// what to read: the data types to aggregate, the bucket size and the time range.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    private final List<DataType> aggregatedDataTypes;
    private final long bucketDurationMillis;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        aggregatedDataTypes = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedDataTypes));
        bucketDurationMillis = builder.bucketDurationMillis;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregatedDataTypes;
    }

    /** 0 when the data is not bucketed by time. */
    public long getBucketDurationMillis() {
        return bucketDurationMillis;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> aggregatedDataTypes = new ArrayList<>();
        private long bucketDurationMillis = 0;
        private long startMillis = 0;
        private long endMillis = 0;

        public Builder aggregate(DataType dataType) {
            if (!aggregatedDataTypes.contains(dataType)) {
                aggregatedDataTypes.add(dataType);
            }
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (duration <= 0) {
                throw new IllegalArgumentException("Must specify a valid minimum duration for an activity segment: " + duration);
            }
            bucketDurationMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * Unlike Google Fit, which requires a bucketing strategy when data types are aggregated,
         * this stub's build accepts a request with no bucketByTime call.
         */
        public DataReadRequest build() {
            if (startMillis <= 0 || endMillis <= startMillis) {
                throw new IllegalStateException("Invalid start time: " + startMillis + " or end time: " + endMillis);
            }
            if (aggregatedDataTypes.isEmpty()) {
                throw new IllegalStateException("Must add at least one data source (aggregated or detailed)");
            }
            return new DataReadRequest(this);
        }
    }
}
