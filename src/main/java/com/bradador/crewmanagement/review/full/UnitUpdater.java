package com.bradador.crewmanagement.review.full;

import com.bradador.crewmanagement.util.Maybe;

import io.reactivex.functions.Function;

public final class UnitUpdater implements Function {
    private final Maybe unit;

    public UnitUpdater(Maybe unit) {
        this.unit = unit;
    }

    // Applies the given value to the captured unit and hands the unit on.
    @Override
    public final Object apply(Object obj) {
        Maybe unit = this.unit;
        ExperienceMatrixDetailsPresenter.updateUnit(unit, (Maybe) obj);
        // Returns the captured unit rather than the argument, so callers get the instance just
        // updated.
        return unit;
    }
}
