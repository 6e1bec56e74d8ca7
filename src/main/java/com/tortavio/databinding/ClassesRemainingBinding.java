/*
 * Binds the classes_remaining layout, exposing five text views and one
 * ClassesRemainingIndicatorView under a ConstraintLayout root. bind resolves the six children by
 * id in field order, stops at the first one missing, and casts the root only once all are found.
 * inflate creates the tree from the layout resource, attaches it when asked, and hands it to bind.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.ClassesRemainingIndicatorView;

public final class ClassesRemainingBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field refers to this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classPackClasses;

  @NonNull
  public final TextView classPackClassesBottom;

  @NonNull
  public final TextView classesRemaining;

  /**
   * The view under classes_remaining_indicator must be a ClassesRemainingIndicatorView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClassesRemainingIndicatorView classesRemainingIndicator;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView purchaseDate;

  private ClassesRemainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classPackClasses, @NonNull TextView classPackClassesBottom,
      @NonNull TextView classesRemaining,
      @NonNull ClassesRemainingIndicatorView classesRemainingIndicator, @NonNull TextView number,
      @NonNull TextView purchaseDate) {
    this.rootView = rootView;
    this.classPackClasses = classPackClasses;
    this.classPackClassesBottom = classPackClassesBottom;
    this.classesRemaining = classesRemaining;
    this.classesRemainingIndicator = classesRemainingIndicator;
    this.number = number;
    this.purchaseDate = purchaseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView is called on the parent directly, so the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.classes_remaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesRemainingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // purchase_date is the sixth and last lookup. If only it is absent, five views are found
    // first, then the break leaves id equal to R.id.purchase_date, and the exception names that
    // id.
    missingId: {
      id = R.id.class_pack_classes;
      TextView classPackClasses = ViewBindings.findChildViewById(rootView, id);
      if (classPackClasses == null) {
        break missingId;
      }

      id = R.id.class_pack_classes_bottom;
      TextView classPackClassesBottom = ViewBindings.findChildViewById(rootView, id);
      if (classPackClassesBottom == null) {
        break missingId;
      }

      id = R.id.classes_remaining;
      TextView classesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (classesRemaining == null) {
        break missingId;
      }

      id = R.id.classes_remaining_indicator;
      // findChildViewById returns a generic type, so the narrowing to the indicator class happens
      // in this assignment.
      ClassesRemainingIndicatorView classesRemainingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (classesRemainingIndicator == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.purchase_date;
      TextView purchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDate == null) {
        break missingId;
      }

      // Reached only when all six children exist; a root that is not a ConstraintLayout throws
      // ClassCastException in this cast.
      return new ClassesRemainingBinding((ConstraintLayout) rootView, classPackClasses,
          classPackClassesBottom, classesRemaining, classesRemainingIndicator, number, purchaseDate);
    }
    // getResourceName converts the failing int id into its package:id/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
