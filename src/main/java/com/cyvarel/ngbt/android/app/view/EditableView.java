package com.cyvarel.ngbt.android.app.view;

/**
 * A view holding editable text, read and written as a whole.
 */
public interface EditableView {

    /**
     * Returns a String, which cannot hold styling, so any spans in the shown text are dropped.
     */
    String getText();

    void setText(CharSequence text);
}
