/*
 * Declares the one method that injects a SectionFooterExamplesFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface SectionFooterExamplesFragment_GeneratedInjector {
    void injectSectionFooterExamplesFragment(SectionFooterExamplesFragment sectionFooterExamplesFragment);
}
