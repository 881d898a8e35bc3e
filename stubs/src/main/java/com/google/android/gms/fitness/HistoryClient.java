// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which is not served here:
// reads the fitness history (the step records given to Fitness.addSteps), aggregated into time
// buckets as the request asks.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryClient {
    HistoryClient() {
    }

    /**
     * One bucket per bucket duration from the request's start to its end (one for the whole range
     * when no duration is set). For each aggregated type a bucket holds a data set; for step counts
     * it has one point with the sum of the records that start in the bucket, or none when no record
     * does.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        long start = request.getStartTime(TimeUnit.MILLISECONDS);
        long end = request.getEndTime(TimeUnit.MILLISECONDS);
        long duration = request.getBucketDurationMillis() > 0 ? request.getBucketDurationMillis() : Math.max(1, end - start);
        List<Fitness.StepRecord> records = Fitness.stepRecords();
        List<Bucket> buckets = new ArrayList<>();
        for (long bucketStart = start; bucketStart < end; bucketStart += duration) {
            long bucketEnd = Math.min(bucketStart + duration, end);
            List<DataSet> dataSets = new ArrayList<>();
            for (DataType type : request.getAggregatedDataTypes()) {
                DataSet dataSet = new DataSet(type);
                // Only step counts get points here; Google Fit also aggregates the other types it
                // records.
                if (type.equals(DataType.TYPE_STEP_COUNT_DELTA)) {
                    int steps = 0;
                    boolean any = false;
                    for (Fitness.StepRecord record : records) {
                        if (record.startMillis >= bucketStart && record.startMillis < bucketEnd) {
                            steps += record.steps;
                            any = true;
                        }
                    }
                    if (any) {
                        dataSet.add(new DataPoint(type, bucketStart, bucketEnd, Field.FIELD_STEPS, steps));
                    }
                }
                dataSets.add(dataSet);
            }
            buckets.add(new Bucket(bucketStart, bucketEnd, dataSets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
