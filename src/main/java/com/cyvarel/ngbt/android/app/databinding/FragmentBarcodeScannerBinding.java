/*
 * Gives typed access to the barcode scanner layout, whose ConstraintLayout root must contain a
 * ZBarScannerView with id scannerView. inflate creates the view tree and hands it to bind. bind
 * looks up that view and, if it is absent, fails with a NullPointerException naming the id.
 */
package com.cyvarel.ngbt.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.ngbt.android.app.R;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZBarScannerView scannerView;

  private FragmentBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZBarScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root view itself is returned; it is added afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and reaches the error path with id
    // already set.
    missingId: {
      ZBarScannerView scannerView = rootView.findViewById(R.id.scannerView);
      if (scannerView == null) {
        id = R.id.scannerView;
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentBarcodeScannerBinding((ConstraintLayout) rootView, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
