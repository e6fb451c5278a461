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

import d.a_2;
import d.j_2;

import e.a.e_2;
import e.a.j.b_2;
import e.a.j.c_2;

/**
 * The constructor builds the whole screen, and each of the three rows emits Singleton.INSTANCE on
 * its own subject when clicked.
 */
public class AboutView extends BaseContainerView implements AboutScreen {

    /**
     * One shared key is enough because the key holds no state.
     */
    public static final Key KEY = Key.create();

    private final b_2<Singleton> websiteClicks = c_2.f();
    private final b_2<Singleton> termsClicks = c_2.f();
    private final b_2<Singleton> privacyClicks = c_2.f();

    public AboutView(Context context) {
        super(context);
        // Listeners are attached here, so clicks are live as soon as the view is constructed.
        initViews();
        
    }


    @Override
    public e_2<Singleton> privacyClicks() {
        return termsClicks;
    }

    @Override
    public void openLicenses() {
         j_2.a(this).a(WebViewView.Key.forUrl(getContext()
                                                                                            .getString(R.string.about_privacy_policy_url)));
     }

    @Override
    public void openPrivacy() {
        j_2.a(this).a(WebViewView.Key.forUrl(getContext()
                                                                                            .getString(R.string.about_terms_and_conditions_url)));

    }

    @Override
    public e_2<Singleton> termsClicks() {
        return websiteClicks;
    }

    @Override
    protected  void initViews() {
        super.initViews();
        setLayoutParams(KeyboardUtils.layoutParams());
        // With attachToRoot true, inflate returns this container, so the row lookups below search
        // this view's children.
        final View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_about, this, true);
        final View action_go_to_website = rootView.findViewById(R.id.action_website);
        final View action_go_to_terms = rootView.findViewById(R.id.action_terms_and_conditions);
        final View action_go_to_privacy_policy = rootView.findViewById(R.id.action_privacy_policy);
        ((TextView)action_go_to_website.findViewById(R.id.text)).setText(R.string.about_fleet_management_website);
        ((TextView)action_go_to_terms.findViewById(R.id.text)).setText(R.string.about_terms_and_conditions);
        ((TextView)action_go_to_privacy_policy.findViewById(R.id.text)).setText(R.string.about_privacy_policy);
        action_go_to_website.setOnClickListener(v -> websiteClicks.a(Singleton.INSTANCE));
        action_go_to_terms.setOnClickListener(v -> termsClicks.a(Singleton.INSTANCE));
        action_go_to_privacy_policy.setOnClickListener(v -> privacyClicks.a(Singleton.INSTANCE));
    }


    @Override
    public e_2<Singleton> licenseClicks() {
        return privacyClicks;
    }

    @Override
    public void openTerms() {
        j_2.a(this).a(WebViewView.Key.forUrl(getContext().getString(R.string.about_website_url)));
    }

    /**
     * The key has no fields, so every instance made by create() is interchangeable.
     */
    public static abstract class Key extends a_2 implements Parcelable {
        static Key create() {
            return new AutoValue_AboutView_Key();
        }
    }
}
