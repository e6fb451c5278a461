/*
 * Edits the applicant's contact details: an email field plus two parallel address blocks,
 * permanent and local, each with a titled section, two street lines, city, postcode, state, a
 * country choice, and home and mobile phones. getFieldValues ties each child presenter to a model
 * key and getChildPresenters ties it to its view part, each filled only the first time. On resume
 * the presenter sets up the toolbar and listens for button clicks: 2 goes back; 5 checks the
 * fields with canSave, writes them into the model with updateModel, sends the form through
 * submitService and moves to the next step once that succeeds. canSave checks only the email and
 * the permanent block.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.form2.DisplayField;
import com.bradador.crewmanagement.form2.Form;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ModelPresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.FormPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.presenter.field.ListFieldPresenter;
import com.bradador.crewmanagement.presenter.field.PhoneFieldPresenter;
import com.bradador.crewmanagement.presenter.field.CompositeFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TitledFieldPresenter;
import com.bradador.crewmanagement.presenter.field.FeaturedChoiceFieldPresenter;
import com.bradador.crewmanagement.presenter.field.TextFieldPresenter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.widget.full.ContactInformationView;

import java.util.Map;
import timber.log.Timber;
import com.akaita.java.rxjava2debug.RxJava2Debug;

public class ContactInformationPresenter
  extends FormPresenter<ContactInformationPresenter.ContactInformationScreen> {

  /**
   * Selected for any key that is a ContactInformationView.Key, and creates that view together with
   * a new presenter.
   */
  public static final class ContactInformationFactory
    implements BasePresenter.ViewFactory<ContactInformationPresenter, ContactInformationScreen> {
    @Override
    public boolean matches(Object key) {
      return key instanceof ContactInformationView.Key;
    }

    @Override
    public ContactInformationScreen createView(Context context) {
      return new ContactInformationView(context);
    }

    @Override
    public ContactInformationPresenter createPresenter(Context context) {
      return new ContactInformationPresenter(context);
    }
  }

  /**
   * One child presenter per field; each is listed under its model key in getFieldValues and under
   * its view part in getChildPresenters.
   */
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> emailView =
      new TextFieldPresenter<>();

  /**
   * The section presenter is tied to a section id rather than to a contact value, and heads the
   * permanent block.
   */
  private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> permanentAddressSectionView =
      new TitledFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> permanentStreetFirstView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> permanentStreetSecondView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> permanentCityView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> permanentPostcodeView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> permanentStateView =
      new TextFieldPresenter<>();
  private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> permanentCountryView =
      new FeaturedChoiceFieldPresenter<>();
  /**
   * The permanent home phone uses a composite presenter over a list view, while the permanent
   * mobile uses a phone presenter over a text view.
   */
  private final CompositeFieldPresenter permanentPhoneHomeView =
      new CompositeFieldPresenter();
  private final PhoneFieldPresenter permanentPhoneMobileView =
      new PhoneFieldPresenter();

  /**
   * The local block mirrors the permanent one, except that both of its phones use composite
   * presenters over list views.
   */
  private final TitledFieldPresenter<DisplayField, TitledFieldPresenter.TitledFieldView> localAddressSectionView =
      new TitledFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> localStreetFirstView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> localStreetSecondView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> localCityView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> localPostcodeView =
      new TextFieldPresenter<>();
  private final TextFieldPresenter<TextFieldPresenter.TextFieldView> localStateView =
      new TextFieldPresenter<>();
  private final FeaturedChoiceFieldPresenter<FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView> localCountryView =
      new FeaturedChoiceFieldPresenter<>();
  private final CompositeFieldPresenter localPhoneHomeView =
      new CompositeFieldPresenter();
  private final CompositeFieldPresenter localPhoneMobileView =
      new CompositeFieldPresenter();

  public ContactInformationPresenter(Context context) {
    super(context);
  }

  @Override
  public void onResume() {
    super.onResume();
    BasePresenter.MvpView container = getView().getContainer();
    // The toolbar is set up and its clicks are handled only inside a toolbar container; anywhere
    // else buttons 2 and 5 do nothing here.
    if (container instanceof ToolbarPresenter.ToolbarContainer) {
      ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) container).getToolbarView();
      toolbarView.setTitle(getView().getContext().getString(R.string.full_contact_information_title));
      // The values 2 and 5 passed here are the ones the click handler below compares against.
      toolbarView.setButton(0, 2, true);
      toolbarView.setButton(1, 5, true);
      toolbarView.setVisibility(View.VISIBLE);
      // Subscribed again on each resume through addPausedDisposable.
      addPausedDisposable(toolbarView.getButtonClicks().subscribe(buttonId -> {
        if (buttonId == 2) {
          getView().navigateBack();
        } else if (buttonId == 5 && getModel() != null && canSave()) {
          // canSave is evaluated before updateModel, so nothing is written into the model while
          // the checked fields are invalid, and nothing happens without a model.
          updateModel();
          // The model is cast to Form for submitService. Moving to the next step waits for the
          // returned form, and a failure is only logged, leaving the user on this screen.
          addDisposable(submitService.fetchForm((Form) getModel())
            .compose(Schedulers.singleDefault())
            .subscribe(form -> {
                getView().onNextClicked();
              },
              e -> Timber.e(RxJava2Debug.getEnhancedStackTrace(e))));
        }
      }));
    }
  }

  @Override
  protected Form buildModel(Context context, Form model) {
    // The contact section is built by FormUtils.buildContactSection from the model passed in.
    return FormUtils.buildContactSection(context, model);
  }

  @Override
  protected Map<ModelPresenter, String> getFieldValues() {
    // Filled only on the first call; after that the same presenter-to-key pairs are returned.
    if (fieldValues.isEmpty()) {
      fieldValues.put(emailView, "contactInformation_email");

      // The section headers are tied to section ids, not to contact values.
      fieldValues.put(permanentAddressSectionView, "full-contactInformation-permanentAddressSection");
      fieldValues.put(permanentStreetFirstView, "contactInformation_street_first_permanent");
      fieldValues.put(permanentStreetSecondView, "contactInformation_street_second_permanent");
      fieldValues.put(permanentCityView, "contactInformation_city_permanent");
      fieldValues.put(permanentPostcodeView, "contactInformation_postcode_permanent");
      fieldValues.put(permanentStateView, "contactInformation_state_permanent");
      fieldValues.put(permanentCountryView, "contactInformation_country_permanent");
      fieldValues.put(permanentPhoneHomeView, "contactInformation_phoneHome_permanent");
      fieldValues.put(permanentPhoneMobileView, "contactInformation_phoneMobile_permanent");

      fieldValues.put(localAddressSectionView, "full-contactInformation-localAddressSection");
      fieldValues.put(localStreetFirstView, "contactInformation_street_first_local");
      fieldValues.put(localStreetSecondView, "contactInformation_street_second_local");
      fieldValues.put(localCityView, "contactInformation_city_local");
      fieldValues.put(localPostcodeView, "contactInformation_postcode_local");
      fieldValues.put(localStateView, "contactInformation_state_local");
      fieldValues.put(localCountryView, "contactInformation_country_local");
      fieldValues.put(localPhoneHomeView, "contactInformation_phoneHome_local");
      fieldValues.put(localPhoneMobileView, "contactInformation_phoneMobile_local");
    }
    return fieldValues;
  }

  @Override
  protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
    // Filled once, the first time a view exists; without a view an empty map is returned and the
    // next call tries again.
    if (childPresenters.isEmpty() && getView() != null) {
      childPresenters.put(emailView, getView().getEmailView());

      childPresenters.put(permanentAddressSectionView, getView().getPermanentAddressSectionView());
      childPresenters.put(permanentStreetFirstView, getView().getPermanentStreetFirstView());
      childPresenters.put(permanentStreetSecondView, getView().getPermanentStreetSecondView());
      childPresenters.put(permanentCityView, getView().getPermanentCityView());
      childPresenters.put(permanentPostcodeView, getView().getPermanentPostcodeView());
      childPresenters.put(permanentStateView, getView().getPermanentStateView());
      childPresenters.put(permanentCountryView, getView().getPermanentCountryView());
      childPresenters.put(permanentPhoneHomeView, getView().getPermanentPhoneHomeView());
      childPresenters.put(permanentPhoneMobileView, getView().getPermanentPhoneMobileView());

      childPresenters.put(localAddressSectionView, getView().getLocalAddressSectionView());
      childPresenters.put(localStreetFirstView, getView().getLocalStreetFirstView());
      childPresenters.put(localStreetSecondView, getView().getLocalStreetSecondView());
      childPresenters.put(localCityView, getView().getLocalCityView());
      childPresenters.put(localPostcodeView, getView().getLocalPostcodeView());
      childPresenters.put(localStateView, getView().getLocalStateView());
      childPresenters.put(localCountryView, getView().getLocalCountryView());
      childPresenters.put(localPhoneHomeView, getView().getLocalPhoneHomeView());
      childPresenters.put(localPhoneMobileView, getView().getLocalPhoneMobileView());
    }
    return childPresenters;
  }

  @Override
  protected boolean canSave() {
    // Without a view there is nothing to check against, so saving is refused.
    if (getView() == null) return false;

    // Each validateField call sits to the left of && valid, so every field is checked even after
    // one fails. Example: an invalid mobile and a valid email still check the email, and the
    // result stays false.
    boolean valid = true;
    valid = validateField("contactInformation_phoneMobile_permanent", getView(), getView().getPermanentPhoneMobileView()) && valid;//Se comprueba que el valor mobil esta completo
    valid = validateField("contactInformation_phoneHome_permanent", getView(), getView().getPermanentPhoneHomeView()) && valid;//Se comprueba que el número de telefono fijo este completo
    valid = validateField("contactInformation_country_permanent", getView(), getView().getPermanentCountryView()) && valid;//Se comprueba que el campo país permanente este completo
    valid = validateField("contactInformation_state_permanent", getView(), getView().getPermanentStateView()) && valid;//Se comprueba que el campo provincia permanente este completo
    valid = validateField("contactInformation_postcode_permanent", getView(), getView().getPermanentPostcodeView()) && valid;//Se comprueba que el campo código postal este completo
    valid = validateField("contactInformation_city_permanent", getView(), getView().getPermanentCityView()) && valid;//Se comprueba que el campo ciudad permanente este completo
    valid = validateField("contactInformation_street_first_permanent", getView(), getView().getPermanentStreetFirstView()) && valid;//Se comprueba que el campo calle permanente este completo
    valid = validateField("contactInformation_street_second_permanent", getView(), getView().getPermanentStreetSecondView()) && valid;//Se comprueba el segundo campo de calle permanente
    valid = validateField("contactInformation_email", getView(), getView().getEmailView()) && valid;//Se comprueba que el valor email esta completo
    return valid;
  }

  /**
   * The view parts this presenter binds, one getter for each child field.
   */
  public interface ContactInformationScreen extends FormPresenter.FormView {

    TextFieldPresenter.TextFieldView getEmailView();

    TitledFieldPresenter.TitledFieldView getPermanentAddressSectionView();
    TextFieldPresenter.TextFieldView getPermanentStreetFirstView();
    TextFieldPresenter.TextFieldView getPermanentStreetSecondView();
    TextFieldPresenter.TextFieldView getPermanentCityView();
    TextFieldPresenter.TextFieldView getPermanentPostcodeView();
    TextFieldPresenter.TextFieldView getPermanentStateView();
    FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getPermanentCountryView();
    /**
     * The home phone part is a list view of strings, which pairs with the composite presenter.
     */
    ListFieldPresenter.ListFieldView<String> getPermanentPhoneHomeView();
    TextFieldPresenter.TextFieldView getPermanentPhoneMobileView();

    TitledFieldPresenter.TitledFieldView getLocalAddressSectionView();
    TextFieldPresenter.TextFieldView getLocalStreetFirstView();
    TextFieldPresenter.TextFieldView getLocalStreetSecondView();
    TextFieldPresenter.TextFieldView getLocalCityView();
    TextFieldPresenter.TextFieldView getLocalPostcodeView();
    TextFieldPresenter.TextFieldView getLocalStateView();
    FeaturedChoiceFieldPresenter.FeaturedChoiceFieldView getLocalCountryView();
    ListFieldPresenter.ListFieldView<String> getLocalPhoneHomeView();
    ListFieldPresenter.ListFieldView<String> getLocalPhoneMobileView();

  }
}
