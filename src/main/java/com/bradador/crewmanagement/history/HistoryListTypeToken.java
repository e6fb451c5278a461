/*
 * Keeps Map<String,Object> as a runtime type for Gson when HistoryListPresenter writes each listed
 * result map as JSON.
 */
package com.bradador.crewmanagement.history;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class HistoryListTypeToken extends TypeToken<Map<String,Object>> {
        final /* synthetic */ HistoryListPresenter presenter;

        HistoryListTypeToken(HistoryListPresenter historyListPresenter) {
            super();
            this.presenter = historyListPresenter;
        }
    }
