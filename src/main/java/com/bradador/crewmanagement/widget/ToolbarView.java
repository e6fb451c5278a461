/*
 * Draws the app toolbar: a left icon button, a right text button that can be swapped for a
 * progress spinner, and a title that falls back to a logo. setButton records each position's
 * action code in actionStates and picks the icon or label for it. A click looks up the stored code
 * and pushes it into leftClicks. While the view is attached, that stream is throttled and relayed
 * on the main thread into stateEvents, which callers read through getButtonClicks, so they receive
 * action codes rather than positions.
 */
package com.bradador.crewmanagement.widget;

import androidx.collection.ArrayMap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.util.AnimatorUtils;
import com.bradador.crewmanagement.util.KeyboardUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import io.reactivex.processors.FlowableProcessor;

public class ToolbarView extends BaseContainerView
    implements com.bradador.crewmanagement.presenter.ToolbarView {

  private ImageView leftActionView;
  private ImageView logoView;
  private TextView rightActionView;
  private TextView titleView;
  private ProgressBar progressBar;

  /**
   * Raw click stream fed by both buttons and by resetToolbar; it reaches callers only through the
   * subscription made in onAttachedToWindow.
   */
  private final FlowableProcessor<Integer> leftClicks = PublishProcessor.create();
  private final FlowableProcessor<Integer> stateEvents = PublishProcessor.create();
  /**
   * Maps a position (0 left, 1 right) to the last action set there; a missing entry is read as 0.
   */
  private final Map<Integer, Integer> actionStates = new ArrayMap<>();

  public ToolbarView(Context context) {
    super(context);
    initView();
  }

  public ToolbarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  @Override
  public void resetToolbar() {
    // Re-emits the left action only for codes 1 or 2, the codes for which setButton shows a left
    // icon; after setButton(0, 2, true) this emits 2, while after setButton(0, 0, true) it emits
    // nothing.
    Integer stored = actionStates.get(0);
    int action = stored != null ? stored : 0;
    if (action == 1 || action == 2) {
      leftClicks.onNext(action);
    }
  }

  @Override
  protected void initView() {
    super.initView();
    View toolbarView = LayoutInflater.from(getContext()).inflate(R.layout.widget_toolbar,
        this, false);
    leftActionView = toolbarView.findViewById(R.id.action_left);
    rightActionView = toolbarView.findViewById(R.id.action_right);
    titleView = toolbarView.findViewById(R.id.title);
    logoView = toolbarView.findViewById(R.id.logo);
    progressBar = toolbarView.findViewById(R.id.progressBar);
    // Hides the soft keyboard first, then emits the stored left action, or 0 if none was set.
    leftActionView.setOnClickListener(v -> {
      KeyboardUtils.hideKeyboard(getActivity());
      Integer state = actionStates.get(0);
      leftClicks.onNext(state != null ? state : 0);
    });
    // The right button sends its own stored action into the same stream, so subscribers tell the
    // buttons apart only by code.
    rightActionView.setOnClickListener(v -> {
      KeyboardUtils.hideKeyboard(getActivity());
      Integer state = actionStates.get(1);
      leftClicks.onNext(state != null ? state : 0);
    });
    addView(toolbarView);
  }

  @Override
  public Flowable<Integer> getButtonClicks() {
    return stateEvents;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // throttleFirst passes the first click and drops the rest for 250 ms, so taps at 0 ms and 100
    // ms give one event; a PublishProcessor keeps no past items, so clicks made while detached are
    // lost.
    addSubscription(
        leftClicks.throttleFirst(250, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(stateEvents::onNext)
    );
  }

  @Override
  public void setTitle(CharSequence title) {
    // A null or empty title shows the logo instead; INVISIBLE rather than GONE keeps the title's
    // space in the layout.
    if (title == null || title.length() == 0) {
      titleView.setVisibility(INVISIBLE);
      logoView.setVisibility(VISIBLE);
    } else {
      titleView.setVisibility(VISIBLE);
      titleView.setText(title);
      logoView.setVisibility(GONE);
    }
  }

  @Override
  public void setVisibility(int targetVisibility) {
    // Only a real change does anything; asking for the current visibility is a no-op.
    if (getVisibility() != targetVisibility) {
      if (targetVisibility == GONE) {
        // Hiding slides the toolbar up from 0 to minus its height, and the real change waits for
        // the end of the animation so the slide stays on screen.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            0, -getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_height)
        );
        translationY.setDuration(AnimatorUtils.getScaledDuration(getContext(),
            android.R.integer.config_mediumAnimTime));
        translationY.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // ToolbarView.super goes to the base setVisibility, bypassing this override, which
            // would otherwise start a new animation.
            ToolbarView.super.setVisibility(targetVisibility);
          }
        });
        translationY.start();
      } else if (targetVisibility == VISIBLE) {
        // Showing reverses this: visibility is set when the animation starts, so the toolbar is
        // drawn while it slides down to 0.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(
            this,
            "translationY",
            -getContext().getResources().getDimensionPixelSize(R.dimen.toolbar_height), 0
        );
        translationY.setDuration(AnimatorUtils
            .getScaledDuration(getContext(), android.R.integer.config_mediumAnimTime));
        translationY.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            ToolbarView.super.setVisibility(targetVisibility);
          }
        });
        translationY.start();
      } else {
        // INVISIBLE applies at once, with no slide.
        super.setVisibility(targetVisibility);
      }
    }
  }

  @SuppressLint("SwitchIntDef")
  @Override
  public void setButton(int position, int action, boolean enabled) {
    // Stored before drawing so that clicks and resetToolbar see the new action; positions other
    // than 0 and 1 are stored but change nothing on screen.
    actionStates.put(position, action);
    if (position == 0) {
      switch (action) {
        case 1: {
          leftActionView.setImageResource(R.drawable.ic_close_black_24dp);
          leftActionView.setVisibility(VISIBLE);
          break;
        }
        case 2: {
          leftActionView.setImageResource(R.drawable.ic_arrow_back_black_24dp);
          leftActionView.setVisibility(VISIBLE);
          break;
        }
        default: {
          leftActionView.setImageDrawable(null);
          leftActionView.setVisibility(GONE);
          break;
        }
      }
      leftActionView.setEnabled(enabled);
    } else if (position == 1) {
      // The spinner is hidden first, so only action 7 leaves it showing.
      progressBar.setVisibility(GONE);
      switch (action) {
        case 1: {
          rightActionView.setText(R.string.action_close);
          rightActionView.setVisibility(VISIBLE);
          break;
        }
        case 3: {
          rightActionView.setText(R.string.action_next);
          rightActionView.setVisibility(VISIBLE);
          break;
        }
        case 4: {
          rightActionView.setText(R.string.action_add);
          rightActionView.setVisibility(VISIBLE);
          break;
        }
        case 5: {
          rightActionView.setText(R.string.action_save);
          rightActionView.setVisibility(VISIBLE);
          break;
        }
        case 6: {
          rightActionView.setText(R.string.action_submit);
          rightActionView.setVisibility(VISIBLE);
          break;
        }
        // Code 7 swaps the right button for the spinner; the stored action stays 7 while the
        // button is gone.
        case 7: {
          progressBar.setVisibility(VISIBLE);
          rightActionView.setText(null);
          rightActionView.setVisibility(GONE);
          break;
        }
        default: {
          rightActionView.setText(null);
          rightActionView.setVisibility(GONE);
          break;
        }
      }
      // The enabled flag is applied even when the button is hidden.
      rightActionView.setEnabled(enabled);
    }
  }
}
