/*
 * Sends both typed changes and submits from the search view to the activity's applyQuery;
 * returning false on change and true on submit reports only the submit as handled.
 */
package com.bradador.crewmanagement.widget.form.choice;

import com.lapism.searchview.SearchView;

class ChoiceSearchListener implements SearchView.OnQueryTextListener {

    final ChoiceActivity activity;

    ChoiceSearchListener(ChoiceActivity activity) {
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
