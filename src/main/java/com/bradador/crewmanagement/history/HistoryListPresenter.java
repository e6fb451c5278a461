/*
 * Lists the device's submitted applications and opens one when it is selected. attach first
 * resolves the device id and the stored user id, then starts two jobs with them. loadHistoryList
 * fetches the list, sorts it newest first and adds each item to the view, showing the quick or
 * full section header as items of that kind arrive. openHistoryForm reacts to selections: it
 * fetches the chosen application, parses it and saves it locally before asking the view to open it
 * for editing. A failed request shows a network or a generic message.
 */
package com.bradador.crewmanagement.history;

import android.content.Context;
import android.view.View;

import com.bradador.crewmanagement.R;
import com.bradador.crewmanagement.auth.SessionRepository;
import com.bradador.crewmanagement.auth.UserSession;
import com.bradador.crewmanagement.data.model.ApplicationForm;
import com.bradador.crewmanagement.form.ApplicationFormParser;
import com.bradador.crewmanagement.form.request.ResourceComponent;
import com.bradador.crewmanagement.form.request.ResourceModule;
import com.bradador.crewmanagement.network.NetworkComponent;
import com.bradador.crewmanagement.network.dto.DeviceLoginRequest;
import com.bradador.crewmanagement.network.dto.DeviceRegistrationRequest;
import com.bradador.crewmanagement.network.dto.ResultResponse;
import com.bradador.crewmanagement.presenter.BasePresenter;
import com.bradador.crewmanagement.presenter.ToolbarPresenter;
import com.bradador.crewmanagement.presenter.ToolbarView;
import com.bradador.crewmanagement.util.CrashReporter;
import com.bradador.crewmanagement.util.FormUtils;
import com.bradador.crewmanagement.util.FormatUtils;
import com.bradador.crewmanagement.util.IoUtils;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Schedulers;
import com.bradador.crewmanagement.util.Singleton;
import com.bradador.crewmanagement.widget.history.HistoryListView;
import com.google.gson.Gson;
import com.akaita.java.rxjava2debug.RxJava2Debug;

import androidx.core.util.Pair;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class HistoryListPresenter extends BasePresenter<HistoryListPresenter.HistoryListScreen> {

    /**
     * Claims only HistoryListView.Key and creates a new view and presenter for each match.
     */
    public final static class HistoryListPresenterFactory implements ViewFactory<HistoryListPresenter, HistoryListScreen> {

        @Override
        public boolean matches(Object key) {
            return key instanceof HistoryListView.Key;
        }

        @Override
        public HistoryListScreen createView(Context context) {
            return new HistoryListView(context);
        }

        @Override
        public HistoryListPresenter createPresenter(Context context) {
            return new HistoryListPresenter();
        }
    }

    /**
     * Each selection is a pair: first is passed unchanged as showEditResult's isFull, and second
     * is the reference id used to fetch the application.
     */
    public interface HistoryListScreen extends BasePresenter.MvpView {

        @Override
        void showProgress();
        @Override
        void hideProgress();

        Flowable<Pair<Boolean, String>> observeSelection();
        void showEditResult(boolean isFull, String referenceId);

        void addHistoryItem(String type, Date date, String id);

        void setFullFormSectionHeaderVisible(boolean isVisible);
        void setQuickFormSectionHeaderVisible(boolean isVisible);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getView() != null) {
            MvpView c = getView().getContainer();
            if (c instanceof ToolbarPresenter.ToolbarContainer) {
                ToolbarView tv = ((ToolbarPresenter.ToolbarContainer) c).getToolbarView();
                tv.setTitle(getView().getContext().getString(R.string.full_history_title));

                tv.setButton(0, 2, true);
                tv.setButton(1, 0, false);
                tv.setVisibility(View.VISIBLE);

                addPausedDisposable(tv.getButtonClicks().subscribe(e -> {
                    if (e == 2) {
                        getView().navigateBack();
                    }
                }));
            }
        }
    }

    @Override
    public void attach(HistoryListScreen view) {
        super.attach(view);
        // Read once before the async chain, so both requests below send the same device id.
        final String androidId = FormUtils.getAndroidId(view.getContext());

        addDisposable(SessionRepository.open(getView().getContext())
                .flatMap((Function<SessionRepository, SingleSource<Maybe<UserSession>>>) sessionRepository -> sessionRepository.loadSession())
                .map(session -> session.isPresent() ? session.get().getUserId() : "")
                .compose(Schedulers.singleDefault())
                .subscribe(userId -> {
                    // Both jobs start only after the session lookup succeeds. If the lookup fails,
                    // neither runs and the generic error message is shown.
                    loadHistoryList(view, androidId, userId);
                    openHistoryForm(view, androidId, userId);
                }, e -> {
                    Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
                    view.showMessage(view.getContext().getString(R.string.error_unknown));
                }));
    }

    private void loadHistoryList(HistoryListScreen v, String deviceId, String userId) {
        // Both headers start hidden and are shown only when at least one item of their kind is
        // added.
        v.setFullFormSectionHeaderVisible(false);
        v.setQuickFormSectionHeaderVisible(false);

        v.showProgress();
        addDisposable(NetworkComponent.builder().build().getApiService()
                .listApplications(new DeviceLoginRequest(deviceId, userId))
                .compose(Schedulers.observableDefault())
                .subscribe(r -> {
                            v.hideProgress();
                            // A null result list leaves the screen with no items and both headers
                            // hidden.
                            if (r.getResults() != null) {
                                List<JSONObject> list = new ArrayList<>();
                                for (Map<String,Object> map : r.getResults()) {
                                    // Each result map is written to JSON text with Gson and parsed
                                    // into a JSONObject, so its fields can be read with optString.
                                    list.add(new JSONObject(new Gson().toJson(map,
                                            new HistoryListTypeToken(this).getType())));
                                }

                                // Sorts in descending order of the createdAt text:
                                // rTime.compareTo(lTime) puts the larger string first, so "20"
                                // comes before "19". This is a text comparison, and it matches
                                // time order only when every value has the same format.
                                Collections.sort(list, (lhs, rhs) -> {
                                    // optString returns an empty string for a missing key, and in
                                    // this descending order an empty string sorts after any
                                    // non-empty value.
                                    String lTime = lhs.optString("createdAt");
                                    String rTime = rhs.optString("createdAt");

                                    if (lTime == null && rTime == null) {
                                        return 0;
                                    }

                                    if (lTime == null) {
                                        return -1;
                                    }

                                    if (rTime == null) {
                                        return 1;
                                    }

                                    return rTime.compareTo(lTime);
                                });

                                for (JSONObject item : list) {
                                    Date date = null;
                                    try {
                                        // If createdAt cannot be parsed, the error is reported and
                                        // the item is still added, with a null date.
                                        date = FormatUtils.parseDateOrTimestamp(item.optString("createdAt"));
                                    } catch (ParseException e) {
                                        CrashReporter.logError(e);
                                    }

                                    String type = item.optString("type");
                                    v.addHistoryItem(type, date, item.optString("id"));

                                    // Any type other than quick_application, including a missing
                                    // one, counts as a full form and shows the full header.
                                    if ("quick_application".equals(type)) {
                                        v.setQuickFormSectionHeaderVisible(true);
                                    } else {
                                        v.setFullFormSectionHeaderVisible(true);
                                    }
                                }
                            }
                        },
                        e -> {
                            v.hideProgress();
                            Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
                            Timber.e(new Exception(e));

                            // IoUtils decides whether the failure counts as a network error; every
                            // other failure gets the generic message.
                            if (IoUtils.isNetworkError((Throwable) e)) {
                                v.showMessage(v.getContext().getString(R.string.error_network));
                            } else {
                                v.showMessage(v.getContext().getString(R.string.error_unknown));
                            }
                        }));
    }

    private void openHistoryForm(HistoryListScreen v, String deviceId, String userId) {
        // Each selection starts its own request and progress indicator, added as a separate
        // disposable.
        addDisposable(v.observeSelection().subscribe(s -> {

            v.showProgress();
            addDisposable(NetworkComponent.builder().build().getApiService()
                    .getApplication(new DeviceRegistrationRequest(deviceId,
                            userId, s.second))
                    .compose(Schedulers.observableIo())
                    .flatMap((Function<ResultResponse, ObservableSource<Singleton>>) dtoForm -> {
                        // A null result skips parsing and saving, but the step still emits, so the
                        // view opens the entry anyway.
                        if (dtoForm.getResult() != null) {
                            // The same Gson round trip as the list, this time with
                            // HistoryFormTypeToken, turns the result map into a JSONObject for
                            // ApplicationFormParser.
                            JSONObject json = new JSONObject(new Gson().toJson(dtoForm.getResult(),
                                    new HistoryFormTypeToken(this).getType()));

                            ApplicationForm parsed = new ApplicationFormParser(v.getContext()).parse(json);
                            ResourceComponent.ResourceComponentBuilder cb = ResourceComponent.builder();
                            cb.setModule(new ResourceModule(v.getContext()));
                            cb.build().formSource().saveForm(parsed).blockingGet();
                        }

                        return Observable.just(Singleton.INSTANCE);
                    })
                    .compose(Schedulers.observableDefault())
                    .subscribe((response) -> {
                                v.hideProgress();
                                // s.first and s.second are passed back exactly as the selection
                                // emitted them.
                                v.showEditResult(s.first, s.second);
                            },
                        (e) -> {
                            v.hideProgress();
                            Timber.e(RxJava2Debug.getEnhancedStackTrace(e));
                            if (IoUtils.isNetworkError((Throwable) e)) {
                                v.showMessage(v.getContext().getString(R.string.error_network));
                            } else {
                                v.showMessage(v.getContext().getString(R.string.error_unknown));
                            }
                        }));
        }));
    }
}
