package com.cyvarel.ngbt.android.app.base.adapter;

/**
 * Receives a click on a list item. The item may be null for rows without a model, such as a
 * "select all" row.
 *
 * @param <T> type of the items
 */
public interface ListItemClickListener<T> {

    /**
     * Check item for null before reading it.
     */
    void onItemClick(T item);
}
