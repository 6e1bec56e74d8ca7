/*
 * Binds the list_screen layout, rooted at a NestedScrollView. It exposes two RecyclerViews, empty,
 * error and retry state containers, a progress bar, a message text, two footer containers, a
 * LinearLayout footer container, and a header wrapped in ErrorModalBinding. bind finds list_header
 * first and builds the nested ErrorModalBinding from it before any other lookup, then resolves the
 * remaining ten ids in a fixed order. Each lookup sets id before searching, so the first absent
 * view is named in a NullPointerException. inflate creates the layout and delegates to bind; the
 * finished binding holds final references and does not query the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A nested binding built from the view with id list_header; the header view itself is not
     * stored in this class.
     */
    @NonNull
    public final ErrorModalBinding header;

    /**
     * listOne and listTwo are both RecyclerView, so the constructor parameters and the call in
     * bind must keep them in matching positions.
     */
    @NonNull
    public final RecyclerView listOne;

    @NonNull
    public final RecyclerView listTwo;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * emptyState, errorState, retryState, footerOne and footerTwo are all RelativeLayout fields.
     * bind requires every one of them, so none is null in a constructed binding.
     */
    @NonNull
    public final RelativeLayout emptyState;

    @NonNull
    public final RelativeLayout errorState;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RelativeLayout footerOne;

    @NonNull
    public final RelativeLayout retryState;

    @NonNull
    public final RelativeLayout footerTwo;

    /**
     * Parameter order follows the lookup order in bind, not the field order. With five
     * RelativeLayout and two RecyclerView parameters, a misordered argument compiles without
     * complaint.
     */
    private ListScreenBinding(@NonNull NestedScrollView rootView,
            @NonNull ErrorModalBinding header, @NonNull RecyclerView listOne,
            @NonNull RelativeLayout emptyState, @NonNull RelativeLayout errorState,
            @NonNull RecyclerView listTwo, @NonNull RelativeLayout retryState,
            @NonNull ProgressBar progressBar, @NonNull TextView messageText,
            @NonNull RelativeLayout footerOne, @NonNull RelativeLayout footerTwo,
            @NonNull LinearLayout footerContainer) {
        this.rootView = rootView;
        this.header = header;
        this.listOne = listOne;
        this.emptyState = emptyState;
        this.errorState = errorState;
        this.listTwo = listTwo;
        this.retryState = retryState;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        this.footerContainer = footerContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the NestedScrollView that bind casts.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, parent keeps the added view.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list_header;
            // Fetched as a plain View because it goes straight to ErrorModalBinding.bind, whose
            // own checks run before any of the other ids here.
            View header = ViewBindings.findChildViewById(rootView, R.id.list_header);
            if (header != null) {
                // If the nested bind throws, that exception leaves this method unchanged, and the
                // lookups below are skipped.
                ErrorModalBinding bindingheader = ErrorModalBinding.bind(header);

                id = R.id.list_one;
                RecyclerView listOne = ViewBindings.findChildViewById(rootView, R.id.list_one);
                if (listOne != null) {
                    id = R.id.empty_state;
                    RelativeLayout emptyState = ViewBindings.findChildViewById(rootView, R.id.empty_state);
                    if (emptyState != null) {
                        id = R.id.error_state;
                        RelativeLayout errorState = ViewBindings.findChildViewById(rootView, R.id.error_state);
                        if (errorState != null) {
                            id = R.id.list_two;
                            RecyclerView listTwo = ViewBindings.findChildViewById(rootView, R.id.list_two);
                            if (listTwo != null) {
                                id = R.id.retry_state;
                                RelativeLayout retryState = ViewBindings.findChildViewById(rootView, R.id.retry_state);
                                if (retryState != null) {
                                    id = R.id.progress_bar;
                                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                    if (progressBar != null) {
                                        id = R.id.message_text;
                                        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
                                        if (messageText != null) {
                                            id = R.id.footer_one;
                                            RelativeLayout footerOne = ViewBindings.findChildViewById(rootView, R.id.footer_one);
                                            if (footerOne != null) {
                                                id = R.id.footer_two;
                                                RelativeLayout footerTwo = ViewBindings.findChildViewById(rootView, R.id.footer_two);
                                                if (footerTwo != null) {
                                                    id = R.id.footer_container;
                                                    LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, R.id.footer_container);
                                                    if (footerContainer != null) {
                                                        // The root is cast to NestedScrollView only after
                                                        // all eleven views are found, so a wrong root type
                                                        // is reported as ClassCastException, not as a
                                                        // missing id.
                                                        return new ListScreenBinding((NestedScrollView) rootView,
                                                                bindingheader, listOne, emptyState, errorState,
                                                                listTwo, retryState, progressBar, messageText,
                                                                footerOne, footerTwo, footerContainer);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the recorded numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
