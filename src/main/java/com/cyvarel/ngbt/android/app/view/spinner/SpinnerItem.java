package com.cyvarel.ngbt.android.app.view.spinner;

/**
 * An entry of the app's spinners: the id it is selected by and the entity it stands for, whose
 * text is shown unless a SpinnerFormatter words it.
 *
 * @param <T> the type of the entity
 */
public interface SpinnerItem<T> {

    String getItemId();

    T getEntity();
}
