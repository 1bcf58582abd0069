/*
 * Declares the one method that injects a StepperCellFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface StepperCellFragment_GeneratedInjector {
    void injectStepperCellFragment(StepperCellFragment stepperCellFragment);
}
