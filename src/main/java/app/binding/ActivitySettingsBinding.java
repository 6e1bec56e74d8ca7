/*
 * Binds the views of the activity_settings layout to typed fields so callers can reach each one
 * without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required descendant by id, casts it to the class its field declares, and
 * hands them all to the private constructor. The resulting object holds only final references set
 * once, so it shares no mutable state. A layout missing any listed id makes bind throw instead of
 * returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

/**
 * Instances come only from bind, because the constructor is private. That makes the non-null
 * annotations on every field hold: bind returns nothing until each lookup has succeeded.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the method this class overrides from ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, with snake_case ids turned into camelCase (auto_update
   * becomes autoUpdate). Ids already in mixed case, such as LinearLayout1, keep their spelling, so
   * this field starts with a capital letter.
   */
  @NonNull
  public final LinearLayout LinearLayout1;

  @NonNull
  public final TextView TextView1;

  @NonNull
  public final Button about;

  @NonNull
  public final ScrollView asd;

  @NonNull
  public final Button autoUpdate;

  @NonNull
  public final Button backup;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button cloud;

  @NonNull
  public final Button colorPicker;

  /**
   * Declared as a plain View, and bind does not cast it, so the layout may use any view class for
   * this id without breaking binding.
   */
  @NonNull
  public final View dostup;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout jobhunt01;

  @NonNull
  public final TextView jobhunt02;

  @NonNull
  public final ImageView jobhunt1;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView layoutJobs;

  @NonNull
  public final Button layoutJobs1;

  /**
   * Typed with the Lottie library's view class, so the layout must declare a LottieAnimationView,
   * or a subclass of it, for this id.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout oferti;

  @NonNull
  public final TextView ofertiInfo;

  @NonNull
  public final LinearLayout ofertiP;

  @NonNull
  public final TextView ofertiPrespektivi;

  @NonNull
  public final TextView opisanie;

  @NonNull
  public final LinearLayout opisanieNC;

  @NonNull
  public final TextView opisanieNCT;

  @NonNull
  public final TextView opisanieProvor;

  @NonNull
  public final ImageView opisanieProvorSvg;

  @NonNull
  public final TextView opisanieRaboti;

  @NonNull
  public final TextView opisanieRabotiPris;

  @NonNull
  public final TextView opisanieRabotiProbel;

  @NonNull
  public final TextView opisanieRabotiTI;

  @NonNull
  public final LinearLayout opisanieTraf;

  /**
   * Declared as a plain View like dostup, so any view class is accepted for this id.
   */
  @NonNull
  public final View otziv;

  @NonNull
  public final TextView profesii;

  @NonNull
  public final TextView rabota;

  @NonNull
  public final Button resetColor;

  @NonNull
  public final Button resetColor1;

  /**
   * Not found by id: bind fills it by casting the root view passed in, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rname;

  @NonNull
  public final LinearLayout skrit;

  @NonNull
  public final TextView skritT;

  /**
   * Typed as the AppCompat SwitchCompat, so a platform Switch under this id fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView themeColor;

  @NonNull
  public final LinearLayout theme01;

  @NonNull
  public final TextView theme02;

  @NonNull
  public final Button theme1;

  @NonNull
  public final LinearLayout themeInfo;

  @NonNull
  public final Button themeNoeInform;

  @NonNull
  public final LinearLayout tr;

  @NonNull
  public final TextView transferT;

  @NonNull
  public final SwitchCompat transferTR;

  @NonNull
  public final TextView transferTRT;

  @NonNull
  public final LinearLayout usFav;

  /**
   * Parameters follow field order, and bind's call must pass arguments in exactly that order. Many
   * share a type, such as TextView, Button or LinearLayout, so swapping two of the same type still
   * compiles but would silently bind the wrong views.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout1, @NonNull TextView TextView1, @NonNull Button about,
      @NonNull ScrollView asd, @NonNull Button autoUpdate, @NonNull Button backup,
      @NonNull Button clear, @NonNull Button cloud, @NonNull Button colorPicker,
      @NonNull View dostup, @NonNull FrameLayout frame, @NonNull LinearLayout jobhunt01,
      @NonNull TextView jobhunt02, @NonNull ImageView jobhunt1, @NonNull RelativeLayout layout,
      @NonNull TextView layoutJobs, @NonNull Button layoutJobs1,
      @NonNull LottieAnimationView lottieView, @NonNull LinearLayout oferti,
      @NonNull TextView ofertiInfo, @NonNull LinearLayout ofertiP,
      @NonNull TextView ofertiPrespektivi, @NonNull TextView opisanie,
      @NonNull LinearLayout opisanieNC, @NonNull TextView opisanieNCT, @NonNull TextView opisanieProvor,
      @NonNull ImageView opisanieProvorSvg, @NonNull TextView opisanieRaboti,
      @NonNull TextView opisanieRabotiPris, @NonNull TextView opisanieRabotiProbel,
      @NonNull TextView opisanieRabotiTI, @NonNull LinearLayout opisanieTraf, @NonNull View otziv,
      @NonNull TextView profesii, @NonNull TextView rabota, @NonNull Button resetColor,
      @NonNull Button resetColor1, @NonNull ConstraintLayout rname, @NonNull LinearLayout skrit,
      @NonNull TextView skritT, @NonNull SwitchCompat switch1, @NonNull TextView themeColor,
      @NonNull LinearLayout theme01, @NonNull TextView theme02, @NonNull Button theme1,
      @NonNull LinearLayout themeInfo, @NonNull Button themeNoeInform, @NonNull LinearLayout tr,
      @NonNull TextView transferT, @NonNull SwitchCompat transferTR,
      @NonNull TextView transferTRT, @NonNull LinearLayout usFav) {
    // Plain assignment with no copying or checks; bind has already rejected nulls before this
    // runs.
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.TextView1 = TextView1;
    this.about = about;
    this.asd = asd;
    this.autoUpdate = autoUpdate;
    this.backup = backup;
    this.clear = clear;
    this.cloud = cloud;
    this.colorPicker = colorPicker;
    this.dostup = dostup;
    this.frame = frame;
    this.jobhunt01 = jobhunt01;
    this.jobhunt02 = jobhunt02;
    this.jobhunt1 = jobhunt1;
    this.layout = layout;
    this.layoutJobs = layoutJobs;
    this.layoutJobs1 = layoutJobs1;
    this.lottieView = lottieView;
    this.oferti = oferti;
    this.ofertiInfo = ofertiInfo;
    this.ofertiP = ofertiP;
    this.ofertiPrespektivi = ofertiPrespektivi;
    this.opisanie = opisanie;
    this.opisanieNC = opisanieNC;
    this.opisanieNCT = opisanieNCT;
    this.opisanieProvor = opisanieProvor;
    this.opisanieProvorSvg = opisanieProvorSvg;
    this.opisanieRaboti = opisanieRaboti;
    this.opisanieRabotiPris = opisanieRabotiPris;
    this.opisanieRabotiProbel = opisanieRabotiProbel;
    this.opisanieRabotiTI = opisanieRabotiTI;
    this.opisanieTraf = opisanieTraf;
    this.otziv = otziv;
    this.profesii = profesii;
    this.rabota = rabota;
    this.resetColor = resetColor;
    this.resetColor1 = resetColor1;
    this.rname = rname;
    this.skrit = skrit;
    this.skritT = skritT;
    this.switch1 = switch1;
    this.themeColor = themeColor;
    this.theme01 = theme01;
    this.theme02 = theme02;
    this.theme1 = theme1;
    this.themeInfo = themeInfo;
    this.themeNoeInform = themeNoeInform;
    this.tr = tr;
    this.transferT = transferT;
    this.transferTR = transferTR;
    this.transferTRT = transferTRT;
    this.usFav = usFav;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed narrower than the interface's View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from. The root's
   * layout attributes are therefore not applied until the caller places the view in a container,
   * as is usual when passing the root to setContentView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout root rather than
   * the parent, which bind needs. Attaching is done by hand afterwards when asked. A true flag
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, even without attaching, lets the inflater build layout params of the
    // parent's type for the root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Runs only after inflation, so the binding's root is already in the parent's hierarchy when
      // bind looks up its children.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the views now shown in
    // the parent.
    return bind(root);
  }

  /**
   * The view passed in must be the layout's ConstraintLayout root: ViewBindings.findChildViewById
   * searches its descendants for each id. A root of another class fails with a ClassCastException
   * at the rname cast, even if every id lookup before it succeeded.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Each lookup assigns id before calling ViewBindings.findChildViewById, so a break leaves id holding the view that
    // failed. Checks run in field order and stop at the first miss, so only one missing view is
    // ever reported even if several are absent. A null from ViewBindings.findChildViewById counts as missing; a view of the
    // wrong class throws ClassCastException at its cast instead and never reaches the message
    // below.
    missingId: {
      // The first lookup; every block after it repeats the same three steps: set id, find and cast
      // the view, break on null.
      id = R.id.LinearLayout1;
      LinearLayout LinearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      id = R.id.TextView1;
      TextView TextView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (TextView1 == null) {
        break missingId;
      }

      id = R.id.about;
      Button about = (Button) ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.asd;
      ScrollView asd = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (asd == null) {
        break missingId;
      }

      // The id uses snake_case while the local and field use camelCase; the field declaration at
      // the top documents that mapping.
      id = R.id.auto_update;
      Button autoUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (autoUpdate == null) {
        break missingId;
      }

      id = R.id.backup;
      Button backup = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.cloud;
      Button cloud = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cloud == null) {
        break missingId;
      }

      id = R.id.color_picker;
      Button colorPicker = (Button) ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.dostup;
      // No cast here, unlike most lookups, so only absence can fail for this id, never the view's
      // class.
      View dostup = ViewBindings.findChildViewById(rootView, id);
      if (dostup == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.jobhunt_01;
      LinearLayout jobhunt01 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jobhunt01 == null) {
        break missingId;
      }

      id = R.id.jobhunt_02;
      TextView jobhunt02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jobhunt02 == null) {
        break missingId;
      }

      id = R.id.jobhunt_1;
      ImageView jobhunt1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jobhunt1 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_jobs;
      TextView layoutJobs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (layoutJobs == null) {
        break missingId;
      }

      id = R.id.layout_jobs1;
      Button layoutJobs1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (layoutJobs1 == null) {
        break missingId;
      }

      // The cast ties the layout to the Lottie class, so a plain ImageView under this id throws a
      // ClassCastException rather than reaching the missing-id message.
      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.oferti;
      LinearLayout oferti = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (oferti == null) {
        break missingId;
      }

      id = R.id.oferti_info;
      TextView ofertiInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ofertiInfo == null) {
        break missingId;
      }

      id = R.id.ofertiP;
      LinearLayout ofertiP = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ofertiP == null) {
        break missingId;
      }

      id = R.id.oferti_prespektivi;
      TextView ofertiPrespektivi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ofertiPrespektivi == null) {
        break missingId;
      }

      id = R.id.opisanie;
      TextView opisanie = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanie == null) {
        break missingId;
      }

      id = R.id.opisanieNC;
      LinearLayout opisanieNC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (opisanieNC == null) {
        break missingId;
      }

      id = R.id.opisanieNCT;
      TextView opisanieNCT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieNCT == null) {
        break missingId;
      }

      id = R.id.opisanieProvor;
      TextView opisanieProvor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieProvor == null) {
        break missingId;
      }

      id = R.id.opisanieProvorSvg;
      ImageView opisanieProvorSvg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieProvorSvg == null) {
        break missingId;
      }

      id = R.id.opisanieRaboti;
      TextView opisanieRaboti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieRaboti == null) {
        break missingId;
      }

      id = R.id.opisanieRabotiPris;
      TextView opisanieRabotiPris = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieRabotiPris == null) {
        break missingId;
      }

      id = R.id.opisanieRabotiProbel;
      TextView opisanieRabotiProbel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieRabotiProbel == null) {
        break missingId;
      }

      id = R.id.opisanieRabotiTI;
      TextView opisanieRabotiTI = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (opisanieRabotiTI == null) {
        break missingId;
      }

      id = R.id.opisanie_traf;
      LinearLayout opisanieTraf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (opisanieTraf == null) {
        break missingId;
      }

      id = R.id.otziv;
      // Like dostup, kept as a plain View, so the null check is its only validation.
      View otziv = ViewBindings.findChildViewById(rootView, id);
      if (otziv == null) {
        break missingId;
      }

      id = R.id.profesii;
      TextView profesii = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profesii == null) {
        break missingId;
      }

      id = R.id.rabota;
      TextView rabota = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rabota == null) {
        break missingId;
      }

      id = R.id.reset_color;
      Button resetColor = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetColor == null) {
        break missingId;
      }

      id = R.id.reset_color1;
      Button resetColor1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (resetColor1 == null) {
        break missingId;
      }

      // Sits between two id lookups but uses no id and has no null check. A root that is not a
      // ConstraintLayout throws a ClassCastException here, after all the earlier ids have been
      // found.
      ConstraintLayout rname = (ConstraintLayout) rootView;

      id = R.id.skrit;
      LinearLayout skrit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (skrit == null) {
        break missingId;
      }

      id = R.id.skritT;
      TextView skritT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skritT == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.theme_color;
      TextView themeColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeColor == null) {
        break missingId;
      }

      id = R.id.theme_01;
      LinearLayout theme01 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (theme01 == null) {
        break missingId;
      }

      id = R.id.theme_02;
      TextView theme02 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (theme02 == null) {
        break missingId;
      }

      id = R.id.theme_1;
      Button theme1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (theme1 == null) {
        break missingId;
      }

      id = R.id.themeInfo;
      LinearLayout themeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (themeInfo == null) {
        break missingId;
      }

      id = R.id.theme_noe_inform;
      Button themeNoeInform = (Button) ViewBindings.findChildViewById(rootView, id);
      if (themeNoeInform == null) {
        break missingId;
      }

      id = R.id.tr;
      LinearLayout tr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tr == null) {
        break missingId;
      }

      id = R.id.transferT;
      TextView transferT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferT == null) {
        break missingId;
      }

      id = R.id.transferTR;
      SwitchCompat transferTR = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (transferTR == null) {
        break missingId;
      }

      id = R.id.transferTRT;
      TextView transferTRT = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transferTRT == null) {
        break missingId;
      }

      id = R.id.us_fav;
      LinearLayout usFav = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usFav == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the rootView
      // parameter, so the first argument and rname are the same object.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, LinearLayout1, TextView1, about, asd,
          autoUpdate, backup, clear, cloud, colorPicker, dostup, frame, jobhunt01, jobhunt02,
          jobhunt1, layout, layoutJobs, layoutJobs1, lottieView, oferti, ofertiInfo, ofertiP,
          ofertiPrespektivi, opisanie, opisanieNC, opisanieNCT, opisanieProvor, opisanieProvorSvg,
          opisanieRaboti, opisanieRabotiPris, opisanieRabotiProbel, opisanieRabotiTI, opisanieTraf,
          otziv, profesii, rabota, resetColor, resetColor1, rname, skrit, skritT, switch1,
          themeColor, theme01, theme02, theme1, themeInfo, themeNoeInform, tr, transferT,
          transferTR, transferTRT, usFav);
    }
    // Turns the numeric id left by the failed lookup into its full resource name. For example, a
    // layout lacking backup but having every id before it stops at backup, so the message ends
    // with id/backup. An id unknown to the resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as a NullPointerException carrying the resource name, never as a null
    // return, so callers of bind and inflate need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
