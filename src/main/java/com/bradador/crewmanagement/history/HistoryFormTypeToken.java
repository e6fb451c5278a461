/*
 * Keeps Map<String,Object> as a runtime type for Gson, which HistoryListPresenter uses to write a
 * fetched application result as JSON before parsing it.
 */
package com.bradador.crewmanagement.history;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class HistoryFormTypeToken extends TypeToken<Map<String,Object>> {
        final /* synthetic */ HistoryListPresenter presenter;

        HistoryFormTypeToken(HistoryListPresenter historyListPresenter) {
            super();
            this.presenter = historyListPresenter;
        }
    }
