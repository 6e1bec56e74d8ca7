/*
 * Binds an existing ConstraintLayout that holds three frames and three sections, each section
 * wrapped in its own binding type. bind checks the three frames first, then finds and binds each
 * section view in turn. It throws a NullPointerException naming the first missing ID. There is no
 * inflate method, so callers must supply an already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class TripleContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout middleFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * One of three nested bindings of different types, built from first_section, second_section
     * and third_section respectively.
     */
    @NonNull
    public final ViewPerformanceChartFlexBinding firstSection;

    @NonNull
    public final ConstraintStatsBinding secondSection;

    @NonNull
    public final IconTextBinding thirdSection;

    private TripleContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout topFrame, @NonNull FrameLayout middleFrame,
            @NonNull FrameLayout bottomFrame, @NonNull ViewPerformanceChartFlexBinding firstSection,
            @NonNull ConstraintStatsBinding secondSection,
            @NonNull IconTextBinding thirdSection) {
        this.rootView = rootView;
        this.topFrame = topFrame;
        this.middleFrame = middleFrame;
        this.bottomFrame = bottomFrame;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripleContainerBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID of the view that was not found.
        int id;
        missingId: {
            id = R.id.top_frame;
            FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
            if (topFrame == null) {
                break missingId;
            }

            id = R.id.middle_frame;
            FrameLayout middleFrame = ViewBindings.findChildViewById(rootView, id);
            if (middleFrame == null) {
                break missingId;
            }

            id = R.id.bottom_frame;
            FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
            if (bottomFrame == null) {
                break missingId;
            }

            // Only the section view itself is null-checked here. What lies inside it is left to
            // ViewPerformanceChartFlexBinding.bind, and likewise for the two sections below.
            id = R.id.first_section;
            View firstSection = ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
                break missingId;
            }
            ViewPerformanceChartFlexBinding bindingFirstSection = ViewPerformanceChartFlexBinding.bind(firstSection);

            id = R.id.second_section;
            View secondSection = ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
                break missingId;
            }
            // Runs only after the first section has bound without error, so section failures
            // surface in first, second, third order.
            ConstraintStatsBinding bindingSecondSection = ConstraintStatsBinding.bind(secondSection);

            id = R.id.third_section;
            View thirdSection = ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) {
                break missingId;
            }
            IconTextBinding bindingThirdSection = IconTextBinding.bind(thirdSection);

            // The root cast happens last, after every lookup and nested bind has succeeded. A root
            // that is not a ConstraintLayout throws ClassCastException here.
            return new TripleContainerBinding((ConstraintLayout) rootView, topFrame, middleFrame,
                    bottomFrame, bindingFirstSection, bindingSecondSection, bindingThirdSection);
        }
        // Example: if middle_frame is absent, the block exits before any section is bound and the
        // message names middle_frame.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
