/*
 * Assembles one "Full form" section from every part of an ApplicationForm and returns its
 * completion percentage as an RxJava Single. Plain parts are added directly, while list-type parts
 * are wrapped in a FormSection or in a RequirementGroup that pairs them with a featured list from
 * a FormSource. The Context overload backs the FormSource with string-array resources; the other
 * overload accepts any FormSource. All work runs inside Single.fromCallable, so nothing is read
 * until subscription, and each subscription rebuilds the section and logs its fill status before
 * computing the percentage.
 */
package com.bradador.crewmanagement.util;

import android.content.Context;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.data.model.AppliedPosition;
import com.bradador.crewmanagement.data.model.PersonalDetails;
import com.bradador.crewmanagement.form.FormSection;
import com.bradador.crewmanagement.form.RequirementGroup;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

/**
 * Builds the application form sections and computes how complete the form is.
 */
public class ApplicationFormLoader {

    /**
     * Answers FormSource queries from the context's string-array resources and from FormUtils rank
     * checks, reading the resources again on every call.
     */
    private static class ResourceFormSource implements FormSource {

        /**
         * Kept for the lifetime of the source, because every query needs it to reach resources.
         */
        private Context context;

        ResourceFormSource(Context context) {
            this.context = context;
        }

        @Override
        public boolean matchesEngineerRank(String rank) {
            return FormUtils.matchesEngineerRank(context, rank);
        }

        @Override
        public boolean matchesOfficerRank(String rank) {
            return FormUtils.matchesOfficerRank(context, rank);
        }

        @Override
        public List<String> getFeaturedSeamansBookCountries() {
            return Arrays.asList(context.getResources().getStringArray(R.array.featured_seamans_book_countries));
        }

        @Override
        public List<String> getFeaturedCargoCertificates() {
            return Arrays.asList(context.getResources().getStringArray(R.array.featured_cargo_certificate));
        }

        @Override
        public List<String> getFeaturedCourses() {
            return Arrays.asList(context.getResources().getStringArray(R.array.featured_courses));
        }

        @Override
        public List<String> getFeaturedCertificateAuthorities() {
            return Arrays.asList(context.getResources().getStringArray(R.array.featured_certificate_authorities));
        }
    }

    /**
     * Provides required resources for the form to fill itself.
     */
    public interface FormSource {

        boolean matchesEngineerRank(String rank);

        boolean matchesOfficerRank(String rank);

        List<String> getFeaturedSeamansBookCountries();

        List<String> getFeaturedCargoCertificates();

        List<String> getFeaturedCourses();

        List<String> getFeaturedCertificateAuthorities();
    }

    /**
     * Wraps the context in a ResourceFormSource and delegates, so both overloads build the same
     * section.
     */
    public Single<Integer> load(Context context, ApplicationForm f) {
        return load(new ResourceFormSource(context), f);
    }

    /**
     * Any exception from the form getters or the source is thrown inside the callable and so
     * reaches the subscriber as the Single's error, not the caller.
     */
    public Single<Integer> load(FormSource source, ApplicationForm f) {
        return Single.fromCallable(() -> {
            FormSection template = new FormSection("Full form");
            AppliedPosition position = f.getAppliedPosition();
            template.addItem(position);

            PersonalDetails details = f.getPersonalDetails();
            template.addItem(details);
            template.addItem(f.getContactInformation());
            template.addItem(f.getPassportVisa());
            // Featured countries from the source are paired with the seaman's books the form
            // holds; the same pattern is used for certificates, courses and dangerous cargo
            // certificates.
            template.addItem(new RequirementGroup(source.getFeaturedSeamansBookCountries(), f.getSeamansBooks(), "Seamans books"));

            template.addItem(f.getNextOfKin());
            template.addItem(new FormSection(f.getFamilyData(),"Family data"));
            template.addItem(f.getEducation());

            // The certificate group and the highest competency certificate are nested in their own
            // section, so they count as a single item of the template.
            FormSection certificateSection = new FormSection("Competency certificates");
            certificateSection.addItem(new RequirementGroup(source.getFeaturedCertificateAuthorities(), f.getCertificates(), "Certificates"));
            certificateSection.addItem(f.getHighestCompetencyCertificate());
            template.addItem(certificateSection);

            template.addItem(new RequirementGroup(source.getFeaturedCourses(), f.getCourses(), "Courses"));
            template.addItem(new RequirementGroup(source.getFeaturedCargoCertificates(), f.getDangerousCargoCertificates(), "Dangerous Cargo Certificates"));

            template.addItem(new FormSection(f.getSeaServiceExperiences(), "Sea Service Experiences"));
            template.addItem(f.getGeneralQuestion());

            // A null position skips both rank checks and means no matrices; otherwise the officer
            // check runs first, and the engineer check runs only when that fails.
            boolean matrices = (position != null) && (source.matchesOfficerRank(position.getRank()) || source.matchesEngineerRank(position.getRank()));
            if (matrices) {
                template.addItem(new FormSection(f.getExperienceMatrices(), "Experience Matrices"));
            } else {
                // When the rank matches neither check, the personal details item is added again in
                // the slot the experience matrices would take.
                template.addItem(details);
            }
            // Logging walks the finished template, so it has to run after the last addItem and
            // before the percentage is returned.
            FormFillChecker.logFillStatus(template);
            return template.percentComplete();
        });
    }

}
