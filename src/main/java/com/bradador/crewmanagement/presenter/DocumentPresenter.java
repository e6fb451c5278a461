/*
 * Supplies a form presenter base for screens that show a document's fields read-only. It returns
 * no field or child presenters, so the parent's binding, validation and lifecycle loops have
 * nothing to walk. Its fetchForm replaces the parent's service fetch with an immediate empty
 * result. On attach it wires edit clicks to a view reload and document selections to showing that
 * document, then hides the content until a bound model shows it. Subclasses that need the
 * server-backed load call observeForm, which runs the parent's fetch and sets the model.
 */
package com.bradador.crewmanagement.presenter;

import android.content.Context;
import android.net.Uri;

import com.bradador.crewmanagement.data.model.Document;
import com.bradador.crewmanagement.data.model.FormBundle;
import com.bradador.crewmanagement.util.Maybe;
import com.bradador.crewmanagement.util.Singleton;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class DocumentPresenter <V extends DocumentPresenter.ReviewFieldsContract> extends FormPresenter<V> {

    public interface ReviewFieldsContract extends FormPresenter.FormView {
        void setTitle(String title);

        void showField(String name, String value);
        void showToggle(String name, boolean enabled);
        void removeField(int index);
        void showFile(String url, String title, Uri uri);
        void showLabeledField(String name, String value, String label, String url);
        void showDocument(Document document);
        Flowable<Document> getDocumentSelections();
        void showHint(String value, String hint);
        void showDocumentList(String label, List<Document> documents, String parentName);

        void setEditVisibility(boolean visible);
        int getFieldsCount();
        Flowable<Singleton> getEditClicks();
        void showMessage2(String error);

        void reload();
    }

    /**
     * Appends one space per count, so 3 gives three spaces and zero or a negative count gives an
     * empty string.
     */
    protected static String spaces(int spaces) {
        StringBuilder space = new StringBuilder();
        for (int i = 0; i < spaces; i++) {
            space.append(" ");
        }
        return space.toString();
    }

    /**
     * Null with the one-argument constructor, in which case bindModel never hides the edit
     * control.
     */
    protected final String documentType;

    protected DocumentPresenter(Context context) {
        super(context);
        this.documentType = null;
    }

    protected DocumentPresenter(Context context, String documentType) {
        super(context);
        this.documentType = documentType;
    }

    /**
     * Both maps are empty, so FormPresenter's bindModel and updateModel loops and its child
     * attach, resume, pause and detach loops do nothing here.
     */
    @Override
    protected Map<ModelPresenter, String> getFieldValues() {
        return Collections.emptyMap();
    }

    @Override
    protected Map<BasePresenter, BasePresenter.MvpView> getChildPresenters() {
        return Collections.emptyMap();
    }

    @Override
    public void bindModel() {
        super.bindModel();
        if (getView() == null) {
            return;
        }
        // The edit control is hidden only for a typed document with a loaded model; otherwise its
        // visibility is left as the view set it.
        if (getModel() != null && documentType != null) {
            getView().setEditVisibility(false);
        }
    }

    @Override
    protected Single<Maybe<FormBundle>> fetchForm() {
        // The built form is not kept, and an empty result is emitted at once, so
        // FormPresenter.onResume still binds on the first load without calling any service.
        buildModel(getView().getContext(), null);
        return Single.just(Maybe.<FormBundle>empty());
    }

    /**
     * Goes straight to FormPresenter's fetch, which asks the profile service and sets the model,
     * since this class's own fetchForm override does neither.
     */
    public Single<Maybe<FormBundle>> observeForm() {
        return super.fetchForm();
    }

    @Override
    public void attach(V view) {
        super.attach(view);
        // A null stream is skipped; each subscription is handed to addDisposable with the
        // presenter's other subscriptions.
        if (view.getEditClicks() != null) {
            addDisposable(view.getEditClicks().subscribe(ignored -> {
                view.reload();
            }));
        }
        if (view.getDocumentSelections() != null) {
            addDisposable(view.getDocumentSelections().subscribe(document -> {
                view.showDocument(document);
            }));
        }
        // Runs after super.attach, so the content stays hidden until bindModel finds a non-null
        // model.
        getView().setContentVisible(false);
    }
}
