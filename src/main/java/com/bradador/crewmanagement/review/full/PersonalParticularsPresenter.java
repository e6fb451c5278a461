/*
 * Hosts the personal-particulars screen, which switches among six sub-pages. On resume it titles
 * the toolbar, sets action 2 in the first slot and action 0 with false in the second, and routes a
 * click on action 2 to navigateBack. On attach it subscribes to the view's page selections and
 * calls the matching show method for each FormSection value.
 */
package com.bradador.crewmanagement.review.full;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.widget.full.PersonalParticularsView;

import io.reactivex.Flowable;
import timber.log.Timber;

public class PersonalParticularsPresenter extends BasePresenter<PersonalParticularsPresenter.View> {

    /**
     * Uses getView() without a null check, so it expects a view to be attached whenever resume
     * runs.
     */
    @Override
    public void onResume() {
        super.onResume();

        BasePresenter.MvpView toolbarContainer = getView().getContainer();
        if (toolbarContainer instanceof ToolbarPresenter.ToolbarContainer) {
            ToolbarView toolbarView = ((ToolbarPresenter.ToolbarContainer) toolbarContainer).getToolbarView();
            toolbarView.setTitle(getView().getContext().getString(R.string.full_personal_particulars_title));
            toolbarView.setButton(0, 2, true);
            // Only action 2 is handled by the click subscription below.
            toolbarView.setButton(1, 0, false);
            toolbarView.setVisibility(android.view.View.VISIBLE);

            addPausedDisposable(
                    toolbarView.getButtonClicks()
                            .subscribe(button -> {
                                if (button == 2) {
                                    getView().navigateBack();
                                }
                            }));
        }
    }

    @Override
    public void attach(View view) {
        super.attach(view);

        // The page subscription is made once in attach and kept with addDisposable, while the
        // toolbar clicks are subscribed again on each resume.
        addDisposable(view.pageSelections()
        .subscribe(section -> {
            switch (section) {
                case PERSONAL_DETAILS:
                    view.showPersonalDetails();
                    break;
                case CONTACT_INFORMATION:
                    view.showContactInformation();
                    break;
                case PASSPORT_AND_VISA:
                    view.showPassportAndVisa();
                    break;
                case SEAMANS_BOOK_CDC:
                    view.showSeamansBookCdc();
                    break;
                case NEXT_OF_KIN:
                    view.showNextOfKin();
                    break;
                case FAMILY_DATA:
                    view.showFamilyData();
                    break;
                // Any FormSection value not listed above is logged and otherwise ignored.
                default:
                    Timber.e("Unrecognized page %s", section);
                    break;
            }

        }));
    }

    public static final class Factory implements BasePresenter.ViewFactory<PersonalParticularsPresenter, View> {

        @Override
        public boolean matches(Object key) {
            return key instanceof PersonalParticularsView.Key;
        }

        @Override
        public View createView(Context context) {
            return new PersonalParticularsView(context);
        }

        @Override
        public PersonalParticularsPresenter createPresenter(Context context) {
            // The context is not used, because this presenter has only a no-argument constructor.
            return new PersonalParticularsPresenter();
        }
    }

    public static interface View extends BasePresenter.MvpView {
        Flowable<FormSection> pageSelections();

        void showPersonalDetails();

        void showContactInformation();

        void showFamilyData();

        void showSeamansBookCdc();

        void showPassportAndVisa();

        void showNextOfKin();
    }
}
