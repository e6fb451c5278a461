/*
 * Holds a current line step plus arc slots A to D and line slots B to D, all starting as the
 * shared no-op arc or horizontal-line preset. Only the current line step has a setter.
 */
package shape.path;

public class StepPresets {
    private static final NoopStep noopArc = new NoopStep();
    private static final HorizontalStep noopLine = new HorizontalStep();

    private HorizontalStep currentLineStep = noopLine;
    private NoopStep arcStepA = noopArc;
    /**
     * Each later field copies the one before it during initialisation, so every arc slot starts as
     * noopArc and the line slots do not follow later calls to setCurrentLineStep.
     */
    private NoopStep arcStepB = arcStepA;
    private NoopStep arcStepC = arcStepB;
    private NoopStep arcStepD = arcStepC;
    private HorizontalStep lineStepB = currentLineStep;
    private HorizontalStep lineStepC = lineStepB;
    private HorizontalStep lineStepD = lineStepC;

    public void setCurrentLineStep(HorizontalStep currentLineStep1) {
        currentLineStep = currentLineStep1;
    }

    public NoopStep getArcStepD() {
        return arcStepD;
    }

    public NoopStep getArcStepC() {
        return arcStepC;
    }

    public HorizontalStep getLineStepD() {
        return lineStepD;
    }

    public HorizontalStep getLineStepB() {
        return lineStepB;
    }

    public HorizontalStep getCurrentLineStep() {
        return currentLineStep;
    }

    public NoopStep getArcStepA() {
        return arcStepA;
    }

    public NoopStep getArcStepB() {
        return arcStepB;
    }

    public HorizontalStep getLineStepC() {
        return lineStepC;
    }

}
