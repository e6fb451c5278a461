/*
 * Sends every query change and submit from the engine-type search view to the activity's
 * applyQuery, which re-filters the list; only the submit is reported as handled.
 */
package com.bradador.crewmanagement.widget.form.choice;

import com.lapism.searchview.SearchView;

class EngineTypeSearchListener implements SearchView.OnQueryTextListener {

    final EngineTypeChoiceActivity activity;

    EngineTypeSearchListener(EngineTypeChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.activity.applyQuery();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.activity.applyQuery();
        return true;
    }
}
