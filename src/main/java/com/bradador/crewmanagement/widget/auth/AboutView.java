/*
 * Shows an About screen with three labelled rows and reports taps on them as streams for the
 * presenter behind AboutScreen. initView runs from the constructor. It inflates the layout, sets
 * each row's text and wires each row to push Singleton.INSTANCE into one of three
 * PublishProcessors, which the Flowable getters hand out for subscription. The open methods
 * navigate by setting a WebViewView key whose url is read from a string resource, so the target
 * pages are changed in resources rather than in code.
 */
package com.bradador.crewmanagement.widget.auth;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.account.AboutPresenter.AboutScreen;
import com.bradador.crewmanagement.util.KeyboardUtils;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.BaseContainerView;

import flow.ClassKey;
import flow.Flow;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public class AboutView extends BaseContainerView implements AboutScreen {

    /**
     * One shared key instance for this screen; it carries no properties.
     */
    public static final Key KEY = Key.create();

    /**
     * A PublishProcessor delivers only taps made after a subscriber attaches, so taps before the
     * presenter subscribes are dropped.
     */
    private final FlowableProcessor<Singleton> websiteClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> termsClicks = PublishProcessor.create();
    private final FlowableProcessor<Singleton> privacyClicks = PublishProcessor.create();

    public AboutView(Context context) {
        super(context);
        initView();
        
    }


    @Override
    public Flowable<Singleton> privacyClicks() {
        return termsClicks;
    }

    @Override
    public void openLicenses() {
         Flow.get(this).set(WebViewView.Key.forUrl(getContext()
                                                                                            .getString(R.string.about_privacy_policy_url)));
     }

    @Override
    public void openPrivacy() {
        Flow.get(this).set(WebViewView.Key.forUrl(getContext()
                                                                                            .getString(R.string.about_terms_and_conditions_url)));

    }

    @Override
    public Flowable<Singleton> termsClicks() {
        return websiteClicks;
    }

    @Override
    protected  void initView() {
        super.initView();
        setLayoutParams(KeyboardUtils.layoutParams());
        // attachToRoot is true, so the inflated layout becomes children of this view and the
        // returned rootView is this view itself.
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_about, this, true);
        // Each row contains a child with the id text, so each label is looked up inside its own
        // row; a lookup from the root would find only the first match.
        final View action_go_to_website = rootView.findViewById(R.id.action_website);
        final View action_go_to_terms = rootView.findViewById(R.id.action_terms_and_conditions);
        final View action_go_to_privacy_policy = rootView.findViewById(R.id.action_privacy_policy);
        ((TextView)action_go_to_website.findViewById(R.id.text)).setText(R.string.about_fleet_management_website);
        ((TextView)action_go_to_terms.findViewById(R.id.text)).setText(R.string.about_terms_and_conditions);
        ((TextView)action_go_to_privacy_policy.findViewById(R.id.text)).setText(R.string.about_privacy_policy);
        action_go_to_website.setOnClickListener(v -> websiteClicks.onNext(Singleton.INSTANCE));
        action_go_to_terms.setOnClickListener(v -> termsClicks.onNext(Singleton.INSTANCE));
        action_go_to_privacy_policy.setOnClickListener(v -> privacyClicks.onNext(Singleton.INSTANCE));
    }


    @Override
    public Flowable<Singleton> licenseClicks() {
        return privacyClicks;
    }

    @Override
    public void openTerms() {
        Flow.get(this).set(WebViewView.Key.forUrl(getContext().getString(R.string.about_website_url)));
    }

    /**
     * Key with no fields. create() returns the generated subclass so that the key can be written
     * to a Parcel.
     */
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_AboutView_Key();
        }
    }
}
