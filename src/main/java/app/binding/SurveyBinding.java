/*
 * Binds the survey layout, rooted in a ConstraintLayout, to a title, a footer, a guideline, two
 * LinearLayout containers and fourteen nested bindings. Seven views, option_one to option_seven,
 * are each wrapped in an ImageOnlyBinding, and seven more, answer_one to answer_seven, in a
 * HeaderTextBinding. bind resolves all nineteen ids in one fixed pass, creating each nested
 * binding right after its view is found, and throws on the first id with no view. The private
 * constructor receives the results in that same order, with guideline between the third and fourth
 * answers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class SurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout questionContainer;

  /**
   * Built from the view with id option_one; that view is not kept in a separate field. The other
   * six option fields follow the same pattern with their own ids.
   */
  @NonNull
  public final ImageOnlyBinding optionOne;

  @NonNull
  public final ImageOnlyBinding optionTwo;

  @NonNull
  public final ImageOnlyBinding optionThree;

  @NonNull
  public final ImageOnlyBinding optionFour;

  @NonNull
  public final ImageOnlyBinding optionFive;

  @NonNull
  public final ImageOnlyBinding optionSix;

  @NonNull
  public final ImageOnlyBinding optionSeven;

  @NonNull
  public final LinearLayout answerContainer;

  /**
   * Each answer field wraps the view with the matching answer id in a HeaderTextBinding.
   */
  @NonNull
  public final HeaderTextBinding answerOne;

  @NonNull
  public final HeaderTextBinding answerTwo;

  @NonNull
  public final HeaderTextBinding answerThree;

  /**
   * Declared between answerThree and answerFour, matching both the constructor parameter order and
   * the lookup order in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HeaderTextBinding answerFour;

  @NonNull
  public final HeaderTextBinding answerFive;

  @NonNull
  public final HeaderTextBinding answerSix;

  @NonNull
  public final HeaderTextBinding answerSeven;

  @NonNull
  public final TextView footer;

  /**
   * Parameters must be passed in exactly this order; several share a type, so swapping two
   * ImageOnlyBinding or HeaderTextBinding arguments would still compile but store the wrong views.
   */
  private SurveyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout questionContainer, @NonNull ImageOnlyBinding optionOne,
      @NonNull ImageOnlyBinding optionTwo, @NonNull ImageOnlyBinding optionThree,
      @NonNull ImageOnlyBinding optionFour, @NonNull ImageOnlyBinding optionFive,
      @NonNull ImageOnlyBinding optionSix, @NonNull ImageOnlyBinding optionSeven,
      @NonNull LinearLayout answerContainer, @NonNull HeaderTextBinding answerOne,
      @NonNull HeaderTextBinding answerTwo, @NonNull HeaderTextBinding answerThree,
      @NonNull Guideline guideline, @NonNull HeaderTextBinding answerFour,
      @NonNull HeaderTextBinding answerFive, @NonNull HeaderTextBinding answerSix,
      @NonNull HeaderTextBinding answerSeven, @NonNull TextView footer) {
    this.rootView = rootView;
    this.title = title;
    this.questionContainer = questionContainer;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.answerContainer = answerContainer;
    this.answerOne = answerOne;
    this.answerTwo = answerTwo;
    this.answerThree = answerThree;
    this.guideline = guideline;
    this.answerFour = answerFour;
    this.answerFive = answerFive;
    this.answerSix = answerSix;
    this.answerSeven = answerSeven;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so root is the survey's ConstraintLayout, which bind later casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.survey, parent, false);
    // parent must be non-null when this is true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.survey_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.option_one;
      // Looked up as a plain View because only the wrapping binding is kept.
      View optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }
      // Reached only when optionOne is non-null; if ImageOnlyBinding.bind throws, the exception
      // leaves this method unchanged and the remaining lookups are skipped.
      ImageOnlyBinding binding_optionOne = ImageOnlyBinding.bind(optionOne);

      id = R.id.option_two;
      View optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }
      ImageOnlyBinding binding_optionTwo = ImageOnlyBinding.bind(optionTwo);

      id = R.id.option_three;
      View optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }
      ImageOnlyBinding binding_optionThree = ImageOnlyBinding.bind(optionThree);

      id = R.id.option_four;
      View optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }
      ImageOnlyBinding binding_optionFour = ImageOnlyBinding.bind(optionFour);

      id = R.id.option_five;
      View optionFive = ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }
      ImageOnlyBinding binding_optionFive = ImageOnlyBinding.bind(optionFive);

      id = R.id.option_six;
      View optionSix = ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }
      ImageOnlyBinding binding_optionSix = ImageOnlyBinding.bind(optionSix);

      id = R.id.option_seven;
      View optionSeven = ViewBindings.findChildViewById(rootView, id);
      if (optionSeven == null) {
        break missingId;
      }
      ImageOnlyBinding binding_optionSeven = ImageOnlyBinding.bind(optionSeven);

      // A missing answer_container stops the pass here, so none of the answer bindings are
      // created.
      id = R.id.answer_container;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_one;
      View answerOne = ViewBindings.findChildViewById(rootView, id);
      if (answerOne == null) {
        break missingId;
      }
      HeaderTextBinding binding_answerOne = HeaderTextBinding.bind(answerOne);

      id = R.id.answer_two;
      View answerTwo = ViewBindings.findChildViewById(rootView, id);
      if (answerTwo == null) {
        break missingId;
      }
      HeaderTextBinding binding_answerTwo = HeaderTextBinding.bind(answerTwo);

      id = R.id.answer_three;
      View answerThree = ViewBindings.findChildViewById(rootView, id);
      if (answerThree == null) {
        break missingId;
      }
      HeaderTextBinding binding_answerThree = HeaderTextBinding.bind(answerThree);

      // Checked after answer_three and before answer_four; a layout lacking both guideline and
      // answer_four reports guideline, since it comes first.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.answer_four;
      View answerFour = ViewBindings.findChildViewById(rootView, id);
      if (answerFour == null) {
        break missingId;
      }
      HeaderTextBinding binding_answerFour = HeaderTextBinding.bind(answerFour);

      id = R.id.answer_five;
      View answerFive = ViewBindings.findChildViewById(rootView, id);
      if (answerFive == null) {
        break missingId;
      }
      HeaderTextBinding binding_answerFive = HeaderTextBinding.bind(answerFive);

      id = R.id.answer_six;
      View answerSix = ViewBindings.findChildViewById(rootView, id);
      if (answerSix == null) {
        break missingId;
      }
      HeaderTextBinding binding_answerSix = HeaderTextBinding.bind(answerSix);

      id = R.id.answer_seven;
      View answerSeven = ViewBindings.findChildViewById(rootView, id);
      if (answerSeven == null) {
        break missingId;
      }
      // Like the other nested binds, this runs before footer is checked, so a failure inside
      // HeaderTextBinding.bind surfaces before a missing footer would be reported.
      HeaderTextBinding binding_answerSeven = HeaderTextBinding.bind(answerSeven);

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new SurveyBinding((ConstraintLayout) rootView, title, questionContainer,
          binding_optionOne, binding_optionTwo, binding_optionThree, binding_optionFour,
          binding_optionFive, binding_optionSix, binding_optionSeven, answerContainer,
          binding_answerOne, binding_answerTwo, binding_answerThree, guideline, binding_answerFour,
          binding_answerFive, binding_answerSix, binding_answerSeven, footer);
    }
    // If option_five is absent, for example, the first four options are already bound, id equals
    // R.id.option_five, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
