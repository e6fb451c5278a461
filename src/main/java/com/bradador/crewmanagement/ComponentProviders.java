/*
 * Builds the registry of view factories that the app uses to create its screens, grouped by flow:
 * welcome and account, history, documents, quick apply, full application, passport scan, phone
 * verification and GDPR. It has one static method, which creates a new list, instantiates each
 * factory nested in its presenter, page or section class, and appends it in a fixed sequence. No
 * state is kept between calls. Each entry must be a BasePresenter.ViewFactory, so the compiler
 * rejects any class that does not implement that interface.
 */
package com.bradador.crewmanagement;

import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.LandingPresenter;
import com.bradador.crewmanagement.presenter.PhotoViewPresenter;
import com.bradador.crewmanagement.presenter.WelcomePresenter;
import com.bradador.crewmanagement.document.CertificateDetailsPresenter;
import com.bradador.crewmanagement.document.CertificateListPresenter;
import com.bradador.crewmanagement.document.DangerousCargoDetailsPresenter;
import com.bradador.crewmanagement.document.DangerousCargoListPresenter;
import com.bradador.crewmanagement.document.DocumentListPresenter;
import com.bradador.crewmanagement.document.EducationDetailsPresenter;
import com.bradador.crewmanagement.document.EducationDocumentSection;
import com.bradador.crewmanagement.document.GeneralQuestionDetailSection;
import com.bradador.crewmanagement.document.GeneralQuestionDocumentSection;
import com.bradador.crewmanagement.document.PassportDetailSection;
import com.bradador.crewmanagement.document.PassportDocumentSection;
import com.bradador.crewmanagement.document.PersonalDetailsDetailSection;
import com.bradador.crewmanagement.document.PersonalDetailsDocumentSection;
import com.bradador.crewmanagement.document.SeamansBookDetailSection;
import com.bradador.crewmanagement.document.SeamansBookDocumentSection;
import com.bradador.crewmanagement.review.full.AppliedPositionPresenter;
import com.bradador.crewmanagement.review.full.CargoCertificatePresenter;
import com.bradador.crewmanagement.review.full.CertificatePresenter;
import com.bradador.crewmanagement.review.full.CompetencyCertificatesPresenter;
import com.bradador.crewmanagement.review.full.ContactInformationPresenter;
import com.bradador.crewmanagement.review.full.CourseDetailsPresenter;
import com.bradador.crewmanagement.review.full.CourseListPresenter;
import com.bradador.crewmanagement.review.full.DangerousCargoCertificateListPresenter;
import com.bradador.crewmanagement.review.full.EducationPresenter;
import com.bradador.crewmanagement.review.full.ExperienceMatrixListPresenter;
import com.bradador.crewmanagement.review.full.ExperienceMatrixDetailsPresenter;
import com.bradador.crewmanagement.review.full.ExperienceMatrixRemarksPresenter;
import com.bradador.crewmanagement.review.full.FamilyDataDetailsPresenter;
import com.bradador.crewmanagement.review.full.FamilyDataListPresenter;
import com.bradador.crewmanagement.review.full.FullApplicationPresenter;
import com.bradador.crewmanagement.review.full.FullConfirmationPresenter;
import com.bradador.crewmanagement.review.full.GeneralQuestionsFormPresenter;
import com.bradador.crewmanagement.review.full.ListSeaServiceSection;
import com.bradador.crewmanagement.review.full.NextOfKinPresenter;
import com.bradador.crewmanagement.review.full.PassportVisaPresenter;
import com.bradador.crewmanagement.review.full.PersonalDetailsPresenter;
import com.bradador.crewmanagement.review.full.PersonalParticularsPresenter;
import com.bradador.crewmanagement.review.full.QualificationPresenter;
import com.bradador.crewmanagement.review.full.ReferencePresenter;
import com.bradador.crewmanagement.review.full.RemarksScreen;
import com.bradador.crewmanagement.review.full.ReviewStep1Presenter;
import com.bradador.crewmanagement.review.full.ReviewStep2Presenter;
import com.bradador.crewmanagement.review.full.ReviewStep3Presenter;
import com.bradador.crewmanagement.review.full.ReviewStep4Presenter;
import com.bradador.crewmanagement.review.full.ReviewStep5Presenter;
import com.bradador.crewmanagement.review.full.ReviewStep6Presenter;
import com.bradador.crewmanagement.review.full.SeaServiceExperienceSection;
import com.bradador.crewmanagement.review.full.SeamansBookListPresenter;
import com.bradador.crewmanagement.review.full.SeamansBookScreen;
import com.bradador.crewmanagement.review.full.VisaDetailsPresenter;
import com.bradador.crewmanagement.gdpr.GdprPresenter;
import com.bradador.crewmanagement.history.FullHistoryStep1Page;
import com.bradador.crewmanagement.history.FullHistoryStep2Page;
import com.bradador.crewmanagement.history.FullHistoryStep3Page;
import com.bradador.crewmanagement.history.FullHistoryStep4Page;
import com.bradador.crewmanagement.history.HistoryListPresenter;
import com.bradador.crewmanagement.history.HistoryStep5Presenter;
import com.bradador.crewmanagement.history.HistoryStep6Presenter;
import com.bradador.crewmanagement.history.QuickHistoryDetailsPresenter;
import com.bradador.crewmanagement.passportscan.PassportScanPresenter;
import com.bradador.crewmanagement.passportscan.ScanInstructionPresenter;
import com.bradador.crewmanagement.passportscan.ScanResultPresenter;
import com.bradador.crewmanagement.passportscan.ScanSuggestCorrectionPresenter;
import com.bradador.crewmanagement.g.phoneverification.PhoneConfirmPresenter;
import com.bradador.crewmanagement.g.phoneverification.PhoneInputPresenter;
import com.bradador.crewmanagement.g.phoneverification.PhoneVerifyPresenter;
import com.bradador.crewmanagement.presenter.account.AboutPresenter;
import com.bradador.crewmanagement.presenter.account.CheckYourEmailPresenter;
import com.bradador.crewmanagement.presenter.account.EmailConfirmationPresenter;
import com.bradador.crewmanagement.presenter.account.ForgotPasswordPresenter;
import com.bradador.crewmanagement.presenter.account.SignInPresenter;
import com.bradador.crewmanagement.presenter.account.SignUpPresenter;
import com.bradador.crewmanagement.presenter.account.WebViewPresenter;
import com.bradador.crewmanagement.g.quickapply.QuickConfirmPresenter;
import com.bradador.crewmanagement.g.quickapply.QuickStep3Presenter;
import com.bradador.crewmanagement.g.quickapply.RemarksPresenter;
import com.bradador.crewmanagement.g.quickapply.ReviewPresenter;
import com.bradador.crewmanagement.g.quickapply.Step1Presenter;
import com.bradador.crewmanagement.g.quickapply.Step2Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared final with no instance state; everything it offers goes through the static providers()
 * method.
 */
public final class ComponentProviders {

    /**
     * Returns a fresh ArrayList on every call, with new factory instances each time, so no factory
     * object is shared between two calls and a caller may add, remove or reorder entries without
     * affecting later calls. The list keeps insertion order, so any code that walks it sees the
     * factories in exactly the sequence written below.
     */
    public static List<BasePresenter.ViewFactory> providers() {
        // A plain ArrayList is used rather than an immutable list, so callers receive a list they
        // can modify.
        List<BasePresenter.ViewFactory> factoryList = new ArrayList<>();

        // Entry screens come first in the list; these three factories are not grouped under a flow
        // comment.
        factoryList.add(new WelcomePresenter.WelcomeFactory());
        factoryList.add(new LandingPresenter.LandingFactory());
        factoryList.add(new AboutPresenter.AboutFactory());

        // pre-login flow
        factoryList.add(new SignUpPresenter.SignUpFactory());
        // Each add creates the factory eagerly; any work a factory constructor does happens here,
        // before any screen is shown.
        factoryList.add(new SignInPresenter.SignInFactory());
        factoryList.add(new ForgotPasswordPresenter.ForgotPasswordFactory());
        factoryList.add(new CheckYourEmailPresenter.CheckYourEmailFactory());
        factoryList.add(new EmailConfirmationPresenter.EmailConfirmationFactory());

        // Utility viewers come next: the web view factory from the account package and the photo
        // view factory from the presenter package.
        factoryList.add(new WebViewPresenter.WebViewFactory());
        factoryList.add(new PhotoViewPresenter.PhotoViewFactory());
        // The history group mixes naming styles: the list and quick-details factories carry a
        // PresenterFactory suffix, while the step pages below use StepNFactory.
        factoryList.add(new HistoryListPresenter.HistoryListPresenterFactory());
        factoryList.add(new QuickHistoryDetailsPresenter.QuickHistoryDetailsPresenterFactory());

        // Steps 1 to 4 of the full history are Page classes, while steps 5 and 6 come from
        // Presenter classes; all of them still go through the same ViewFactory interface.
        factoryList.add(new FullHistoryStep1Page.FullHistoryStep1Factory());
        factoryList.add(new FullHistoryStep2Page.FullHistoryStep2Factory());
        factoryList.add(new FullHistoryStep3Page.FullHistoryStep3Factory());
        factoryList.add(new FullHistoryStep4Page.FullHistoryStep4Factory());
        // Steps 5 and 6 are registered right after steps 1 to 4, so the history step factories
        // stay contiguous in the list.
        factoryList.add(new HistoryStep5Presenter.HistoryStep5PresenterFactory());
        factoryList.add(new HistoryStep6Presenter.HistoryStep6PresenterFactory());

        // document
        factoryList.add(new DocumentListPresenter.DocumentListFactory());
        // The personal details, passport, seaman's book and general question screens use
        // DocumentSection and DetailSection classes rather than Presenter classes.
        factoryList.add(new PersonalDetailsDocumentSection.PersonalDetailsDocumentFactory());
        factoryList.add(new PersonalDetailsDetailSection.PersonalDetailsDetailFactory());
        factoryList.add(new PassportDocumentSection.PassportDocumentFactory());
        factoryList.add(new PassportDetailSection.PassportDetailFactory());
        factoryList.add(new SeamansBookDocumentSection.SeamansBookDocumentFactory());
        factoryList.add(new SeamansBookDetailSection.SeamansBookDetailFactory());
        factoryList.add(new EducationDocumentSection.EducationDocumentFactory());
        factoryList.add(new EducationDetailsPresenter.EducationDetailsFactory());
        factoryList.add(new CertificateListPresenter.CertificateListFactory());
        factoryList.add(new CertificateDetailsPresenter.CertificateDetailsFactory());
        // Fully qualified because the simple names CourseListPresenter and CourseDetailsPresenter
        // are imported from the review.full package and used later in the full-application group.
        // Without the package prefix these two lines would pick up the review.full classes.
        factoryList.add(new com.bradador.crewmanagement.document.CourseListPresenter.CourseListFactory());
        factoryList.add(new com.bradador.crewmanagement.document.CourseDetailsPresenter.CourseDetailsFactory());
        factoryList.add(new DangerousCargoListPresenter.DangerousCargoListFactory());
        factoryList.add(new DangerousCargoDetailsPresenter.DangerousCargoDetailsFactory());
        factoryList.add(new GeneralQuestionDocumentSection.GeneralQuestionDocumentFactory());
        factoryList.add(new GeneralQuestionDetailSection.GeneralQuestionDetailFactory());

        // quick apply
        factoryList.add(new Step1Presenter.Step1Factory());
        factoryList.add(new Step2Presenter.Step2Factory());
        // Several nested factories are simply named Factory, so only the outer class tells them
        // apart and the qualified Outer.Factory form is required.
        factoryList.add(new QuickStep3Presenter.Factory());
        factoryList.add(new RemarksPresenter.Factory());
        factoryList.add(new ReviewPresenter.Factory());
        factoryList.add(new QuickConfirmPresenter.Factory());

        // full
        factoryList.add(new FullApplicationPresenter.Factory());
        // Personal particulars, contact, passport/visa, seaman's book, next of kin, family data
        // and visa factories form the personal-data block of the full application.
        factoryList.add(new AppliedPositionPresenter.AppliedPositionFactory());
        factoryList.add(new PersonalParticularsPresenter.Factory());
        factoryList.add(new PersonalDetailsPresenter.Factory());
        factoryList.add(new ContactInformationPresenter.ContactInformationFactory());
        factoryList.add(new PassportVisaPresenter.PassportVisaFactory());
        factoryList.add(new SeamansBookListPresenter.SeamansBookListFactory());
        factoryList.add(new SeamansBookScreen.SeamansBookScreenFactory());
        factoryList.add(new NextOfKinPresenter.NextOfKinFactory());
        factoryList.add(new FamilyDataListPresenter.Factory());
        factoryList.add(new FamilyDataDetailsPresenter.Factory());
        factoryList.add(new VisaDetailsPresenter.VisaDetailsFactory());

        factoryList.add(new QualificationPresenter.Factory());
        // The qualification block covers competency certificates, single certificates, education,
        // courses and dangerous cargo certificates; the course factories here are the review.full
        // ones imported by simple name.
        factoryList.add(new CompetencyCertificatesPresenter.CompetencyCertificatesFactory());
        factoryList.add(new CertificatePresenter.CertificateFactory());
        factoryList.add(new QualificationPresenter.Factory());
        factoryList.add(new EducationPresenter.EducationPresenterFactory());
        factoryList.add(new CourseListPresenter.CourseListFactory());
        factoryList.add(new CourseDetailsPresenter.CourseDetailsFactory());
        factoryList.add(new DangerousCargoCertificateListPresenter.DangerousCargoCertificateListFactory());
        factoryList.add(new CargoCertificatePresenter.CargoCertificateFactory());

        // Sea service screens use Section classes with ListSectionFactory and SectionFactory
        // names, followed by the remarks screen.
        factoryList.add(new ListSeaServiceSection.ListSectionFactory());
        factoryList.add(new SeaServiceExperienceSection.SectionFactory());
        factoryList.add(new RemarksScreen.RemarksScreenFactory());

        // Experience matrix list, details and remarks factories are registered together, with the
        // general questions form after them.
        factoryList.add(new ExperienceMatrixListPresenter.ExperienceMatrixListPresenterFactory());
        factoryList.add(new ExperienceMatrixDetailsPresenter.ExperienceMatrixDetailsPresenterFactory());
        factoryList.add(new ExperienceMatrixRemarksPresenter.ExperienceMatrixRemarksPresenterFactory());
        factoryList.add(new GeneralQuestionsFormPresenter.Factory());

        factoryList.add(new ReferencePresenter.Factory());

        // Review steps 1 to 4 expose a Factory, while steps 5 and 6 expose ViewFactory-named
        // classes; all are added in step order.
        factoryList.add(new ReviewStep1Presenter.Factory());
        factoryList.add(new ReviewStep2Presenter.Factory());
        factoryList.add(new ReviewStep3Presenter.Factory());
        factoryList.add(new ReviewStep4Presenter.Factory());
        factoryList.add(new ReviewStep5Presenter.ReviewStep5ViewFactory());
        factoryList.add(new ReviewStep6Presenter.ReviewStep6ViewFactory());

        // The confirmation factory is the last entry of the full-application group.
        factoryList.add(new FullConfirmationPresenter.Factory());

        // scan passport
        factoryList.add(new ScanInstructionPresenter.Factory());
        factoryList.add(new PassportScanPresenter.Factory());
        factoryList.add(new ScanResultPresenter.ScanResultFactory());
        factoryList.add(new ScanSuggestCorrectionPresenter.ScanSuggestCorrectionFactory());

        // phone verification
        factoryList.add(new PhoneInputPresenter.Factory());
        factoryList.add(new PhoneVerifyPresenter.Factory());
        factoryList.add(new PhoneConfirmPresenter.Factory());

        // The GDPR factory is appended last, so it is the final entry of the returned list.
        factoryList.add(new GdprPresenter.GdprPresenterFactory());

        // The caller owns the returned list; because it is rebuilt on each call, changes made to
        // it never reach later callers.
        return factoryList;
    }
}
