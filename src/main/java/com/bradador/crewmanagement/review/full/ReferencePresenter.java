/*
 * Edits the two references of the full application. Twelve child field presenters, six per
 * reference (section title, company, person, address, country, phone), are paired with form field
 * keys in getFieldValues and with subviews in getChildPresenters. Both maps are filled lazily and
 * handed to FormPresenter through these overrides, and buildModel shapes the form with
 * FormUtils.buildReferencesSection. On resume the toolbar gets a back button and a save button
 * that writes the fields into the model and submits it before moving to the next page.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.CompositeFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.widget.full.ReferenceView;

import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class ReferencePresenter extends FormPresenter<ReferencePresenter.ReferenceScreen> {
    /**
     * First reference block. Each presenter here is keyed in getFieldValues and given a view in
     * getChildPresenters, so adding a field means changing both maps and ReferenceScreen.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> referenceSection1 = new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> companyName1 = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> personName1 = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> address1 = new TextFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> country1 = new FeaturedChoiceFieldPresenter<>();
    /**
     * Paired with a ListFieldView<String>, so a reference can hold a list of numbers;
     * ReviewReferencesPresenter formats that list with PhoneNumber.formatList.
     */
    private final CompositeFieldPresenter phone1 = new CompositeFieldPresenter();

    /**
     * Second block mirrors the first; its keys use 2 where the first block's use 1.
     */
    private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> referenceSection2 = new TitledFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> companyName2 = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> personName2 = new TextFieldPresenter<>();
    private final TextFieldPresenter<TextFieldPresenter.TextFieldView> address2 = new TextFieldPresenter<>();
    private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> country2 = new FeaturedChoiceFieldPresenter<>();
    private final CompositeFieldPresenter phone2 = new CompositeFieldPresenter();

    /**
     * The context goes to FormPresenter; Factory supplies it.
     */
    public ReferencePresenter(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast expects the ReferenceView that Factory creates; any other ReferenceScreen
        // implementation throws ClassCastException here.
        ReferenceView view = (ReferenceView) getView();

        BasePresenter.MvpView container = view.getContainer();
        if(container instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
            toolbarView.setTitle(view.getContext().getString(R.string.full_references_title));
            toolbarView.setButton(0, 2, true);
            toolbarView.setButton(1, 5, true);
            toolbarView.setVisibility(View.VISIBLE);
            // Button 2 closes the page, button 5 saves the form and moves on
            addPausedDisposable(toolbarView.getButtonClicks().subscribe(v -> {
                if (v == 2) {
                    view.navigateBack();
                } else if (v == 5 && getModel() != null && canSave()) {
                    // updateModel runs before the request, so whatever it writes into the model is
                    // part of the submitted form.
                    updateModel();

                    // onNextClicked runs only after the submission succeeds; on failure the error
                    // is only logged and the page stays open.
                    addDisposable(submitService.fetchForm((Form)getModel()).compose(Schedulers.singleDefault())
                            .subscribe(__ -> view.onNextClicked(), ex -> Timber.e(RxJava2Debug.getEnhancedStackTrace(ex))));
                }
            }));
        }
    }

    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        // Filled only on the first call, while the map is empty; later calls return the same map.
        // The keys match the field ids that ReviewReferencesPresenter displays.
        if (fieldValues.isEmpty()) {
            fieldValues.put(referenceSection1, "full-reference-1Section");
            fieldValues.put(companyName1, "references1_companyName");
            fieldValues.put(personName1, "references1_personName");
            fieldValues.put(address1, "references1_address");
            fieldValues.put(country1, "references1_country");
            fieldValues.put(phone1, "references1_phone");
            fieldValues.put(referenceSection2, "full-reference-2Section");
            fieldValues.put(companyName2, "references2_companyName");
            fieldValues.put(personName2, "references2_personName");
            fieldValues.put(address2, "references2_address");
            fieldValues.put(country2, "references2_country");
            fieldValues.put(phone2, "references2_phone");
        }
        return fieldValues;
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        // Needs an attached view: before one exists the empty map is returned and filling is tried
        // again on the next call. Once filled, the map keeps the subviews of the first view.
        if (childPresenters.isEmpty() && getView() != null) {
            childPresenters.put(referenceSection1, getView().getReference1SectionView());
            childPresenters.put(companyName1, getView().getCompanyName1View());
            childPresenters.put(personName1, getView().getPersonName1View());
            childPresenters.put(address1, getView().getAddress1View());
            childPresenters.put(country1, getView().getCountry1View());
            childPresenters.put(phone1, ((ReferenceScreen) getView()).getPhone1View());
            childPresenters.put(referenceSection2, getView().getReference2SectionView());
            childPresenters.put(companyName2, getView().getCompanyName2View());
            childPresenters.put(personName2, getView().getPersonName2View());
            childPresenters.put(address2, getView().getAddress2View());
            childPresenters.put(country2, getView().getCountry2View());
            childPresenters.put(phone2, ((ReferenceScreen) getView()).getPhone2View());
        }
        return childPresenters;
    }

    @Override
    protected Form buildModel(Context context, Form model) {
        // Uses the same FormUtils.buildReferencesSection as ReviewReferencesPresenter, so editing
        // and review build the section the same way.
        return FormUtils.buildReferencesSection(context, model);
    }

    /**
     * For any ReferenceView.Key it creates a ReferenceView and a presenter bound to the same
     * context.
     */
    public static final class Factory implements BasePresenter.ViewFactory<ReferencePresenter, ReferencePresenter.ReferenceScreen> {
        @Override public boolean matches(Object key) {
            return key instanceof ReferenceView.Key;
        }

        @Override public ReferencePresenter.ReferenceScreen createView(Context context) {
            return new ReferenceView(context);
        }

        @Override public ReferencePresenter createPresenter(Context context) {
            return new ReferencePresenter(context);
        }
    }

    /**
     * One getter per child presenter; the phone getters return list views to match the
     * CompositeFieldPresenter fields.
     */
    public interface ReferenceScreen extends FormView {
        TitledFieldPresenter.TitledFieldView getReference1SectionView();
        TextFieldPresenter.TextFieldView getCompanyName1View();
        TextFieldPresenter.TextFieldView getPersonName1View();
        TextFieldPresenter.TextFieldView getAddress1View();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountry1View();
        ListFieldPresenter.ListFieldView<String> getPhone1View();

        TitledFieldPresenter.TitledFieldView getReference2SectionView();
        TextFieldPresenter.TextFieldView getCompanyName2View();
        TextFieldPresenter.TextFieldView getPersonName2View();
        TextFieldPresenter.TextFieldView getAddress2View();
        FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getCountry2View();
        ListFieldPresenter.ListFieldView<String> getPhone2View();

    }
}
