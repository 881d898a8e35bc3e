// Stand-in for Mosby 2's MvpFragment (com.hannesdorfmann.mosby:mvp), whose served build extends the
// old support-library Fragment: the same MVP wiring on androidx's Fragment. The rest of Mosby 2
// (MvpView, MvpPresenter, MvpBasePresenter, MvpLceView) is the served mvp-common.
package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A Fragment that is the view of a presenter: the presenter is created in onCreate, attached once
 * the view exists and detached when the view is destroyed.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<V>> extends Fragment
        implements MvpView {

    protected P presenter;

    /** The presenter of this view, null before onCreate. */
    public P getPresenter() {
        return presenter;
    }

    /** Creates the presenter of this view; called once, from onCreate. */
    @NonNull
    public abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A retained fragment keeps its presenter's work running across the view's recreation.
        presenter.detachView(getRetainInstance());
    }
}
