/*
 * Builds the welcome screen: view_welcome is inflated, each button is wired to its own
 * PublishProcessor of Singleton signals, and those streams go out to the presenter. The presenter
 * answers through the navigateTo methods, which set a new Flow destination, and through
 * setIsUserSignIn, which switches between the sign-up and logout entries. Logout passes through a
 * confirmation dialog before it emits. resetView picks a random ship image and starts a looping
 * sea animation.
 */
package com.bradador.crewmanagement.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.presenter.WelcomePresenter;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.auth.AboutView;
import com.bradador.crewmanagement.widget.auth.SignUpView;
import com.bradador.crewmanagement.widget.auth.WebViewView;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class WelcomeView extends BaseContainerView implements WelcomePresenter.WelcomeScreen {

  /**
   * The single key used to put this screen on the Flow history.
   */
  public static final Key KEY = Key.create();

  private TextView emailView;
  private SimpleDraweeView shipView;
  private ImageView movingSeaView;
  private View signUpView;
  private View logoutView;
  /**
   * Each processor emits Singleton.INSTANCE as a bare signal; clicks made with no subscriber are
   * dropped.
   */
  private final FlowableProcessor<Singleton> workWithUsClicks = PublishProcessor.create();
  private final FlowableProcessor<Singleton> newsClicks = PublishProcessor.create();
  private final FlowableProcessor<Singleton> aboutUsClicks = PublishProcessor.create();
  private final FlowableProcessor<Singleton> signUpClicks = PublishProcessor.create();
  private final FlowableProcessor<Singleton> logoutClicks = PublishProcessor.create();
  private final FlowableProcessor<Singleton> logoutConfirmClicks = PublishProcessor.create();

  public WelcomeView(Context context) {
    super(context);
    initView();
  }

  @Override
  protected void initView() {
    super.initView();
    setLayoutParams(KeyboardUtils.defaultLayoutParams());
    View customView = LayoutInflater.from(getContext()).inflate(R.layout.view_welcome, this, true);
    signUpView = customView.findViewById(R.id.signUp);
    logoutView = customView.findViewById(R.id.logout);
    emailView = customView.findViewById(R.id.email);
    shipView = customView.findViewById(R.id.ship);
    movingSeaView = customView.findViewById(R.id.moving_sea);
    customView.findViewById(R.id.button_work_with_us)
        .setOnClickListener(v -> workWithUsClicks.onNext(Singleton.INSTANCE));
    customView.findViewById(R.id.button_news)
        .setOnClickListener(v -> newsClicks.onNext(Singleton.INSTANCE));
    signUpView.setOnClickListener(v -> signUpClicks.onNext(Singleton.INSTANCE));
    // Logout emits only from the dialog's positive button; the negative button has no listener and
    // just closes the dialog.
    logoutView.setOnClickListener(v -> {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
      builder.setTitle(R.string.logout_dialog_title);
      builder.setMessage(R.string.logout_dialog_content);
      builder.setPositiveButton(R.string.logout_dialog_positive,
          (dialog, which) -> logoutClicks.onNext(Singleton.INSTANCE));
      builder.setNegativeButton(R.string.logout_dialog_negative, null);
      builder.show();
    });
    customView.findViewById(R.id.button_about_us)
        .setOnClickListener(v -> aboutUsClicks.onNext(Singleton.INSTANCE));
    // Both account entries start hidden until setIsUserSignIn picks one.
    logoutView.setVisibility(GONE);
    signUpView.setVisibility(GONE);
  }

  /**
   * Interface names map to other buttons: apply gives work-with-us clicks, register gives
   * about-us, sign-in gives news, back gives sign-up, submit gives logout, and sign-out gives the
   * second confirmation.
   */
  @Override
  public Flowable<Singleton> getApplyClicks() {
    return workWithUsClicks;
  }

  @Override
  public void navigateToApply() {
    Flow.get(this).set(LandingView.key);
  }

  @Override
  public Flowable<Singleton> getRegisterClicks() {
    return aboutUsClicks;
  }

  @Override
  public void navigateToRegister() {
      Flow.get(this).set(AboutView.KEY);
  }

  @Override
  public Flowable<Singleton> getSignInClicks() {
    return newsClicks;
  }

  @Override
  public void navigateToSignIn() {
    // Opens the website URL from the string resources in the web view screen.
    Flow.get(this).set(WebViewView.Key.forUrl(getContext().getString(R.string.about_website_url)));
  }

  /**
   * A second confirmation with its own texts; its positive button feeds logoutConfirmClicks, which
   * is read through getSignOutClicks.
   */
  @Override
  public void showSubmitError() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.logout_without_draft_dialog_title);
    builder.setMessage(R.string.logout_without_draft_dialog_content);
    builder.setPositiveButton(R.string.logout_dialog_positive,
        (dialog, which) -> logoutConfirmClicks.onNext(Singleton.INSTANCE));
    builder.setNegativeButton(R.string.logout_dialog_negative, null);
    builder.show();
  }

  @Override
  public Flowable<Singleton> getBackClicks() {
    return signUpClicks;
  }

  @Override
  public Flowable<Singleton> getSubmitClicks() {
    return logoutClicks;
  }

  @Override
  public Flowable<Singleton> getSignOutClicks() {
    return logoutConfirmClicks;
  }

  /**
   * Null means signed out, so sign-up is shown and logout hidden; otherwise the session's email is
   * shown and logout offered. The email text is left unchanged on sign-out.
   */
  @Override
  public void setIsUserSignIn(UserSession userSession) {
    if (userSession == null) {
      logoutView.setVisibility(GONE);
      signUpView.setVisibility(VISIBLE);
    } else {
      emailView.setText(userSession.getEmail());
      logoutView.setVisibility(VISIBLE);
      signUpView.setVisibility(GONE);
    }
  }

  @Override
  public void navigateToHome() {
    Flow.get(this).set(com.bradador.crewmanagement.widget.auth.SignUpView.KEY);
  }

  @Override
  public void resetView() {
    // Show a random ship picture, then start the endless sea movement
    TypedArray ships = getResources().obtainTypedArray(R.array.ship_ids);
    // Math.random is in [0, 1), so rand runs from 0 to length minus 1; with 4 entries, 0.9 gives
    // index 3. The drawable is only a fallback for an entry with no resource id.
    int rand = (int) (Math.random() * ships.length());
    shipView.setImageResource(ships.getResourceId(rand, R.drawable.ship_amstel_tiger));
    // Recycled right after the id is read, since a TypedArray must not be used after recycle.
    ships.recycle();

    // True makes both animations share the set's interpolator.
    AnimationSet set = new AnimationSet(true);
    // Slides the sea left by half its parent's width over 10 s and back again, repeating forever
    // (count -1 with REVERSE).
    Animation animation = new TranslateAnimation(
        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -0.5f,
        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    animation.setDuration(10000);
    animation.setRepeatCount(-1);
    animation.setRepeatMode(Animation.REVERSE);
    set.addAnimation(animation);
    // Scales width from 2 to 2 and height from 1 to 1, pivoting on the left edge, so the image
    // stays twice as wide for the whole run.
    animation = new ScaleAnimation(2.0f, 2.0f, 1, 1, Animation.RELATIVE_TO_PARENT, 0,
        Animation.RELATIVE_TO_PARENT, 0);
    animation.setDuration(10000);
    animation.setRepeatCount(-1);
    set.addAnimation(animation);
    movingSeaView.startAnimation(set);
  }

  @AutoValue
  public static abstract class Key extends ClassKey implements Parcelable {
    /**
     * Package-private; other code reaches the key through KEY.
     */
    static Key create() {
      return new AutoValue_WelcomeView_Key();
    }
  }
}
