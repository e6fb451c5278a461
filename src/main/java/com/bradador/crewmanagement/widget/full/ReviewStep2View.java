/*
 * Builds the second review step with six rows, from PersonalDetailsRowView to FamilyDataEntryView.
 * Each row is listed in views, which getViews returns, and is also added to item_container in the
 * same order, so a row's list position matches its screen position. Next moves Flow to step three.
 */
package com.bradador.crewmanagement.widget.full;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.DocumentPresenter;
import com.bradador.crewmanagement.review.full.ReviewStepBasePresenter;
import com.google.auto.value.AutoValue;

import flow.ClassKey;
import flow.Flow;

import java.util.ArrayList;
import java.util.List;

public class ReviewStep2View extends ReviewSectionView implements ReviewStepBasePresenter.ReviewStepView {
    public static final Key KEY = Key.create();

    /**
     * Null until initView runs; getViews returns this list itself, not a copy.
     */
    private List<DocumentPresenter.ReviewFieldsContract> views;

    public ReviewStep2View(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        super.initView();

        PersonalDetailsRowView personalDetailsRowView = new PersonalDetailsRowView(getContext());
        ContactInformationLinkView contactInformationLinkView = new ContactInformationLinkView(getContext());
        PassportVisaLinkView passportVisaLinkView = new PassportVisaLinkView(getContext());
        SeamansBookRowView seamansBookRowView = new SeamansBookRowView(getContext());
        NextOfKinLinkView nextOfKinLinkView = new NextOfKinLinkView(getContext());
        FamilyDataEntryView familyDataEntryView = new FamilyDataEntryView(getContext());

        // List order and container order below are kept the same; a row added to only one of them
        // would be shown but never returned by getViews, or the reverse.
        views = new ArrayList<>();
        views.add(personalDetailsRowView);
        views.add(contactInformationLinkView);
        views.add(passportVisaLinkView);
        views.add(seamansBookRowView);
        views.add(nextOfKinLinkView);
        views.add(familyDataEntryView);

        // The container is looked up after super.initView(); without item_container here, the
        // addView calls below throw.
        ViewGroup container = findViewById(R.id.item_container);
        container.addView(personalDetailsRowView);
        container.addView(contactInformationLinkView);
        container.addView(passportVisaLinkView);
        container.addView(seamansBookRowView);
        container.addView(nextOfKinLinkView);
        container.addView(familyDataEntryView);
    }

    @Override
    public void onNextClicked() {
        // Next always moves on to step three.
        Flow.get(this).set(ReviewStep3View.KEY);
    }

    @Override
    public List<DocumentPresenter.ReviewFieldsContract> getViews() {
        return views;
    }

    @AutoValue
    public static abstract class Key extends ClassKey implements Parcelable {
        static Key create() {
            return new AutoValue_ReviewStep2View_Key();
        }
    }
}
