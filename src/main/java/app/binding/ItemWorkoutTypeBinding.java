/*
 * Binds one workout type item layout: a ConstraintLayout root with two images and a text view.
 * inflate loads it detached and attaches it if asked. bind looks up the three children in order
 * and throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class ItemWorkoutTypeBinding implements ViewBinding{
    /**
     * root and contentLayout are the same ConstraintLayout.
     */
    private final ConstraintLayout root;
    /**
     * firstImage holds right_chevron, secondImage holds workout_icon and messageView holds
     * workout_name.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ConstraintLayout contentLayout;
    public final TextView messageView;
    private ItemWorkoutTypeBinding(ConstraintLayout root, ImageView firstImage, ImageView secondImage, ConstraintLayout contentLayout, TextView messageView) {
        this.root = root;
        this.firstImage = firstImage;
        this.secondImage = secondImage;

        this.contentLayout = contentLayout;
        this.messageView = messageView;
    }
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
     public static ItemWorkoutTypeBinding inflate(LayoutInflater inflater, ViewGroup parent  , boolean attachToParent){
        // Inflated without attaching. The addView below does the attaching and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_workout_type ,parent ,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }
    public static ItemWorkoutTypeBinding bind(View rootView){
        int id;
        missingId: {
        id = R.id.right_chevron;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if(firstImage == null) break missingId;
        id = R.id.workout_icon;
        ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if(secondImage == null) break missingId;
        // Root cast between lookups: a root that is not a ConstraintLayout throws
        // ClassCastException, but only once both images have been found.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        id = R.id.workout_name;
        TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if(messageView == null) break missingId;
        return new ItemWorkoutTypeBinding(contentLayout, firstImage, secondImage, contentLayout, messageView);
        }
// Example: if workout_name is missing, id still holds R.id.workout_name from its assignment, and
// that name goes into the message.
String resourceError= rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(resourceError));
    }
}
